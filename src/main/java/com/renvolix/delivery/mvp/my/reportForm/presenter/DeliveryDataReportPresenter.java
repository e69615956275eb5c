/*
 * Presenter for the delivery data report screen. Each public method asks the injected model for
 * one data set, subscribes to the returned stream and hands the outcome to the view callback of
 * the same name. On success the view gets true with the response. On failure the base observer's
 * error handler runs first, then the view gets false with null, so the view must check the flag
 * before touching the data. The two requests share no state and can be issued in any order or
 * together.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.reportForm.contract.DeliveryDataReportContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryDataEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryTypeEntity;

import java.util.List;

import javax.inject.Inject;

public class DeliveryDataReportPresenter extends BasePresenter<DeliveryDataReportContract.Model, DeliveryDataReportContract.View> {

    @Inject
    public DeliveryDataReportPresenter(DeliveryDataReportContract.Model model, DeliveryDataReportContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryData(String params, String qslx) {
        // Both arguments go to the model unchanged and nothing is cached here, so every call
        // starts a fresh request. Repeated calls can deliver several results to the view.
        model.getDeliveryData(params, qslx).subscribe(new BaseObserver<List<DeliveryDataEntity>>() {
            @Override
            protected void onHandleSuccess(List<DeliveryDataEntity> response) {
                view.getDeliveryData(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // The null list only goes with a false flag; a successful call never reaches this
                // branch.
                view.getDeliveryData(false, null);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryType(String params) {
        // Follows the same success/failure pattern as getDeliveryData, but only params is
        // forwarded to the model.
        model.getDeliveryType(params).subscribe(new BaseObserver<List<DeliveryTypeEntity>>() {
            @Override
            protected void onHandleSuccess(List<DeliveryTypeEntity> response) {
                view.getDeliveryType(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getDeliveryType(false, null);
            }
        });
    }
}
