/*
 * Runs three independent requests through the model: getAddOrderTb, getTbList and submitTbNum.
 * Each reports to the view callback of the same name as a success flag with the entity, or as
 * false with null on failure. Calls share only the model and view given to the base class.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;
import com.renvolix.delivery.mvp.outorder.entity.AddOrdeTbListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OutStartPresenter extends BasePresenter<OutStartContract.Model, OutStartContract.View> {
    /**
     * Called by OutStartPresenter_Factory with the model and view its providers return.
     */
    @Inject
    public OutStartPresenter(OutStartContract.Model model, OutStartContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getAddOrderTb(String orderId, String tbType) {
        // orderId and tbType arrive as strings and go to the model unchanged; no conversion or
        // check happens here.
        model.getAddOrderTb(orderId, tbType)
                .subscribe(new BaseObserver<AddOrdeTbListEntity>() {
                    @Override
                    protected void onHandleSuccess(AddOrdeTbListEntity entity) {
                        view.getAddOrderTb(true, entity);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        // The base error handling runs before the view learns of the failure, and
                        // the same order holds in the other two error callbacks.
                        view.getAddOrderTb(false, null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getTbList(String shopId) {
        // The result type is OutOrderTypeAuthEntity, so the view's getTbList receives that entity
        // and not a plain list.
        model.getTbList(shopId)
                .subscribe(new BaseObserver<OutOrderTypeAuthEntity>() {
                    @Override
                    protected void onHandleSuccess(OutOrderTypeAuthEntity entity) {
                        view.getTbList(true, entity);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.getTbList(false, null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitTbNum(RequestBody requestBody) {
        // The caller builds the request body, and it is submitted exactly as given.
        model.submitTbNum(requestBody)
                .subscribe(new BaseObserver<SubmitOutOrderResultEntity>() {
                    @Override
                    protected void onHandleSuccess(SubmitOutOrderResultEntity entity) {
                        view.submitTbNum(true, entity);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        // A false flag with a null entity is the only failure signal the view
                        // gets.
                        view.submitTbNum(false, null);
                    }
                });
    }
}
