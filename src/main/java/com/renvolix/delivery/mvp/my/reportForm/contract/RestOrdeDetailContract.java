/*
 * Fetches one order's detail by id as an Observable wrapped in BaseEntity, and hands it to the
 * view together with a success flag.
 */
package com.renvolix.delivery.mvp.my.reportForm.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderDetailEntity;

import io.reactivex.Observable;

/**
 * 商户报表二级页面  订单详情信息查询
 */
public interface RestOrdeDetailContract {
    interface Model extends IModel {
        /**
         * The order id is a primitive int, so a null id cannot be passed.
         */
        Observable<BaseEntity<RestOrderDetailEntity>> getRestOrderDetail(int orderId);    //订单详情信息查询
    }

    interface View extends IView {
        void getRestOrderDetail(boolean isSuccess, RestOrderDetailEntity data);
    }
}
