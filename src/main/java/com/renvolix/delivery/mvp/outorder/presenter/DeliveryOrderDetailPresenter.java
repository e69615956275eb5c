/*
 * Presenter for the delivery order detail screen. It loads an order's detail and asks whether that
 * order may be edited, both by order id. Each request subscribes a BaseObserver. On success it
 * forwards the result to the view with true. On failure it runs the base error handler, then calls
 * the view with false. The two requests are independent, and neither stores anything in the
 * presenter.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryOrderDetailEntity;

import javax.inject.Inject;

public class DeliveryOrderDetailPresenter extends BasePresenter<DeliveryOrderDetailContract.Model, DeliveryOrderDetailContract.View> {

    @Inject
    public DeliveryOrderDetailPresenter(DeliveryOrderDetailContract.Model model, DeliveryOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryOrderDetail(Integer orderId) {
        model.getDeliveryOrderDetail(orderId)
                .subscribe(new BaseObserver<DeliveryOrderDetailEntity>() {
                    @Override
                    protected void onHandleSuccess(DeliveryOrderDetailEntity deliveryOrderDetailEntity) {
                        if (view != null) {
                            // The detail entity is passed only on success. On failure the view
                            // receives null alongside false.
                            view.getDeliveryOrderDetail(true, deliveryOrderDetailEntity);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.getDeliveryOrderDetail(false, null);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkDeliveryOrderEdit(Integer orderId) {
        model.checkDeliveryOrderEdit(orderId)
                .subscribe(new BaseObserver<Integer>() {
                    // The Integer from the server is ignored. Any successful response counts as
                    // editable, and any error as not editable.
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        view.checkDeliveryOrderEdit(true);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.checkDeliveryOrderEdit(false);
                    }
                });
    }
}
