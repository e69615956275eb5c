/*
 * Runs the two state checks and reports each outcome to the view. Each method subscribes to the
 * matching model Observable with a BaseObserver. On success it ignores the returned string and
 * calls the view method of the same name. On failure it first lets BaseObserver handle the message
 * and then calls view.onError().
 */
package com.renvolix.delivery.mvp.recovery.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;

import javax.inject.Inject;

public class InOrderCheckPresenter extends BasePresenter<InOrderCheckContract.Model, InOrderCheckContract.View> {
    @Inject
    public InOrderCheckPresenter(InOrderCheckContract.Model model, InOrderCheckContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Both methods carry ON_CREATE, so if this presenter observes a Lifecycle, both requests start
     * at creation with no order between them. Both failures reach the same onError, so the view
     * cannot tell which check failed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getInrepoState() {
        model.getInrepoState()
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onHandleSuccess(String recoveryOrderBySellSnEntity) {
                        view.getInrepoState();
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.onError();
                    }
                });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBackRecoveryState() {
        model.getBackRecoveryState()
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onHandleSuccess(String recoveryOrderBySellSnEntity) {
                        view.getBackRecoveryState();
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.onError();
                    }
                });
    }


}
