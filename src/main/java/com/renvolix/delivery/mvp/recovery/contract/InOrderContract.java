/*
 * Declares the MVP pair for the in-order list: the model turns a GetListParam into an observable
 * list of InOrderEntity, and the view receives such a list through showList.
 */
package com.renvolix.delivery.mvp.recovery.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.inorder.GetListParam;
import com.renvolix.delivery.mvp.recovery.entity.InOrderEntity;

import io.reactivex.Observable;

import java.util.List;

public interface InOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The flag travels with the list; its meaning rests with the implementations.
         */
        void showList(boolean isRefresh, List<InOrderEntity> list);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<List<InOrderEntity>>> getList(GetListParam entity);
    }
}
