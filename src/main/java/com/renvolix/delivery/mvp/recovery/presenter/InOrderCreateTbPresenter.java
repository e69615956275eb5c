/*
 * Drives back recovery: one method loads a BackRecoveryEntity and the other submits and receives a
 * BackRecoveryResultEntity, each passing the result to a view callback with a success flag. On
 * failure BaseObserver handles the message first, and the view then gets false with a null entity,
 * so view code must test the flag before reading the entity.
 */
package com.renvolix.delivery.mvp.recovery.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCreateTbContract;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;

import javax.inject.Inject;

public class InOrderCreateTbPresenter extends BasePresenter<InOrderCreateTbContract.Model, InOrderCreateTbContract.View> {
    @Inject
    public InOrderCreateTbPresenter(InOrderCreateTbContract.Model model, InOrderCreateTbContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void backRecoveryOrder() {
        model.backRecoveryOrder()
                .subscribe(new BaseObserver<BackRecoveryEntity>() {
                    @Override
                    protected void onHandleSuccess(BackRecoveryEntity result) {
                        view.backRecoveryOrder(true, result);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.backRecoveryOrder(false, null);
                    }
                });
    }


    /**
     * This also carries ON_CREATE, so if the presenter observes a Lifecycle, the submit starts at
     * creation together with the fetch above, and the two may complete in either order.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitBackRecoveryOrder() {
        model.submitBackRecoveryOrder()
                .subscribe(new BaseObserver<BackRecoveryResultEntity>() {
                    @Override
                    protected void onHandleSuccess(BackRecoveryResultEntity result) {
                        view.submitBackRecoveryOrder(true, result);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.submitBackRecoveryOrder(false, null);
                    }
                });
    }





}
