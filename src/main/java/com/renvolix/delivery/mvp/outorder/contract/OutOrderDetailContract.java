/*
 * Pairs a View with a Model for one delivery's detail and its start, end and cancel actions, each
 * keyed by a boxed Integer id. The detail reaches the View without a success flag, while
 * getEndOutInfo and the three action callbacks carry one.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderDetailEntity;

import io.reactivex.Observable;

public interface OutOrderDetailContract {
    interface View extends IView {
        void getOutOrderDetail(OutOrderDetailEntity orderDetailEntity);

        void getEndOutInfo(boolean isSuccess, int end_out_limit, EndOrderEntity endOrderEntity);

        void onEndDelivery(boolean isSuccess);

        void onStartDelivery(boolean isSuccess);

        void onCancelDelivery(boolean isSuccess);
    }

    interface Model extends IModel {
        Observable<BaseEntity<OutOrderDetailEntity>> getOutOrderDetail(Integer deliveryId);

        /**
         * Takes a single String id here, unlike the Integer ids of the other calls in this
         * contract.
         */
        Observable<BaseEntity<EndOrderEntity>> getEndOutInfo(String delId);

        /**
         * The three action calls return String payloads that their flag-only View callbacks have
         * no parameter for.
         */
        Observable<BaseEntity<String>> onEndDelivery(Integer deliveryId);

        Observable<BaseEntity<String>> onStartDelivery(Integer deliveryId);

        Observable<BaseEntity<String>> onCancelDelivery(Integer deliveryId);
    }
}
