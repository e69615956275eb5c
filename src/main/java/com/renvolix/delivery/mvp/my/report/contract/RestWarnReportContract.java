/*
 * Pairs View callbacks with Model requests for warning reports: a paged, filterable list fetch and
 * a common document fetch by int type, each returned by the Model as an Observable of BaseEntity.
 */
package com.renvolix.delivery.mvp.my.report.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.report.entity.CommonDocEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnEntity;

import io.reactivex.Observable;

public interface RestWarnReportContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏ProgressDialog,Toast

    public interface View extends IView {

        /**
         * Receives a refresh flag along with the list entity.
         */
        void getRestWarnReport(boolean refresh, RestWarnEntity restWarnEntity);

        void getCommonDoc(CommonDocEntity commonDocEntity);

    }

    //Model层定义接口,外界只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    public interface Model extends IModel {
        /**
         * Boxed Integer parameters let callers pass null for any paging or filter value.
         */
        Observable<BaseEntity<RestWarnEntity>> getRestWarnReport(Integer pageIndex, Integer pageSize, Integer warnType, Integer index, String word);

        Observable<BaseEntity<CommonDocEntity>> getCommonDoc(int type);


    }

}
