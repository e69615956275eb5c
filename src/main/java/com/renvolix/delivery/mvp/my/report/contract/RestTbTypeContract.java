/*
 * Pairs a View callback with a Model request for RestTbTypeEntity data; the Model returns an
 * Observable of BaseEntity-wrapped data chosen by an int type.
 */
package com.renvolix.delivery.mvp.my.report.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.report.entity.RestTbTypeEntity;

import io.reactivex.Observable;

public interface RestTbTypeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏ProgressDialog,Toast

    public interface View extends IView {

        /**
         * Receives the entity itself, without the BaseEntity wrapper.
         */
        void getRestTbType(RestTbTypeEntity restTbTypeEntity);

    }

    //Model层定义接口,外界只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    public interface Model extends IModel {
        Observable<BaseEntity<RestTbTypeEntity>> getRestTbType(int type);


    }

}
