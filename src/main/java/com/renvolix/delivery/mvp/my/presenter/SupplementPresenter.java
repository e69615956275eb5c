/*
 * Requests a delivery order list and an order sum from the model with the same
 * DeliveryOrderListParam, and reports each to the view. Each method subscribes a BaseObserver that
 * passes true with the entity on success. On failure, after the base error handler runs, it passes
 * false with null. The two requests are independent, so the view may get them in either order, and
 * one may fail while the other succeeds.
 */
package com.renvolix.delivery.mvp.my.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.contract.SupplementContract;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListEntity;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListParam;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderSumEntity;

import javax.inject.Inject;

public class SupplementPresenter extends BasePresenter<SupplementContract.Model, SupplementContract.View> {
    @Inject
    public SupplementPresenter(SupplementContract.Model model, SupplementContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryOrderList(DeliveryOrderListParam param) {
        // param goes to the model unchanged, and this presenter never reads it.
        model.getDeliveryOrderList(param).subscribe(new BaseObserver<DeliveryOrderListEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryOrderListEntity deliveryOrderListEntity) {
                view.getDeliveryOrderList(true, deliveryOrderListEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getDeliveryOrderList(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryOrderSum(DeliveryOrderListParam param) {
        // When the flag is false the view must accept a null entity here.
        model.getDeliveryOrderSum(param).subscribe(new BaseObserver<DeliveryOrderSumEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryOrderSumEntity deliveryOrderSumEntity) {
                view.getDeliveryOrderSum(true, deliveryOrderSumEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getDeliveryOrderSum(false, null);
            }
        });
    }
}
