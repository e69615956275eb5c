/*
 * Pairs a View with a Model whose two calls each take a boxed Integer delivery id and return an
 * Observable of a BaseEntity.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryOrderDetailEntity;

import io.reactivex.Observable;

public interface DeliveryOrderDetailContract {
    interface View extends IView {
        /**
         * The first parameter here is isMultiple, not a success flag like most callbacks in these
         * contracts.
         */
        void getDeliveryOrderDetail(boolean isMultiple, DeliveryOrderDetailEntity deliveryOrderDetailEntity);
        void checkDeliveryOrderEdit(boolean tag);
    }

    interface Model extends IModel {
        Observable<BaseEntity<DeliveryOrderDetailEntity>> getDeliveryOrderDetail(Integer deliveryId);
        /**
         * Returns an Integer payload, while the View's checkDeliveryOrderEdit takes a boolean, so
         * the conversion happens outside this interface.
         */
        Observable<BaseEntity<Integer>> checkDeliveryOrderEdit(Integer deliveryId);
    }
}
