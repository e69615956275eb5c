/*
 * Presenter for the daily out-order screen. It loads the reckoning setting, submits or updates a
 * day's delivery, and checks the ResBind status by send id. Submit and update take a ready-made
 * RequestBody from the caller and both report through view.submitDayDelivery, so the callback
 * alone does not say which request finished. Every call subscribes a BaseObserver whose error
 * branch runs the base handler before the view is told.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDayContract;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OutOrderDayPresenter extends BasePresenter<OutOrderDayContract.Model, OutOrderDayContract.View> {

    @Inject
    public OutOrderDayPresenter(OutOrderDayContract.Model model, OutOrderDayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The result goes to postReckoningSetting with no success flag. A null setting stands for
     * failure, so the view must treat null as an error.
     */
    public void getReckoningSetting() {
        model.getReckoningSetting().subscribe(new BaseObserver<ReckoningSettingEntity>() {
            @Override
            protected void onHandleSuccess(ReckoningSettingEntity entity) {
                if (view != null) {
                    view.postReckoningSetting(entity);
                }
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                if (view != null) {
                    view.postReckoningSetting(null);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitDayDelivery(RequestBody body) {
        model.submitDayDelivery(body).subscribe(new BaseObserver<OutDeliveryResultEntity>() {
            @Override
            protected void onHandleSuccess(OutDeliveryResultEntity entity) {
                view.submitDayDelivery(true, entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.submitDayDelivery(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateDayDelivery(RequestBody body) {
        // The update shares submitDayDelivery's callback and its contract: true with the entity on
        // success, false with null on failure.
        model.updateDayDelivery(body).subscribe(new BaseObserver<OutDeliveryResultEntity>() {
            @Override
            protected void onHandleSuccess(OutDeliveryResultEntity entity) {
                view.submitDayDelivery(true, entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.submitDayDelivery(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkResBindStatus(int sendId) {
        model.checkResBindStatus(sendId).subscribe(new BaseObserver<ResBindEntity>() {
            @Override
            protected void onHandleSuccess(ResBindEntity entity) {
                view.checkResBindStatus(true, entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.checkResBindStatus(false, null);
            }
        });
    }
}
