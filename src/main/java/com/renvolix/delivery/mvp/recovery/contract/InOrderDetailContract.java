/*
 * Declares the MVP pair for one in-order's detail: the model fetches or cancels by an Integer id,
 * and the view gets either the detail entity or just a cancel notice.
 */
package com.renvolix.delivery.mvp.recovery.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.recovery.entity.InOrderDetailEntity;

import io.reactivex.Observable;

public interface InOrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getInOrderDetail(boolean isRefresh, InOrderDetailEntity list);
        /**
         * Carries no payload, unlike the string that cancelInOrder emits.
         */
        void postCancelInOrder(boolean isRefresh);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<InOrderDetailEntity>> getInOrderDetail(Integer inorderid);
        Observable<BaseEntity<String>> cancelInOrder(Integer inorderid);
    }
}
