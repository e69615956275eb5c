/*
 * Loads one order's detail and cancels an order by inrepoId, passing each outcome to the view.
 * getInOrderDetail passes true with the InOrderDetailEntity, or false with null. cancelOrder
 * discards the server string and reports only true or false through postCancelInOrder. In both
 * failure paths BaseObserver handles the message before the view is told.
 */
package com.renvolix.delivery.mvp.recovery.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.recovery.contract.InOrderDetailContract;
import com.renvolix.delivery.mvp.recovery.entity.InOrderDetailEntity;

import javax.inject.Inject;

public class InOrderDetailPresenter extends BasePresenter<InOrderDetailContract.Model, InOrderDetailContract.View> {
    @Inject
    public InOrderDetailPresenter(InOrderDetailContract.Model model, InOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getInOrderDetail(Integer inrepoId) {
        // inrepoId is passed on unchanged; a null id is not rejected here.
        model.getInOrderDetail(inrepoId)
                .subscribe(new BaseObserver<InOrderDetailEntity>() {
                    @Override
                    protected void onHandleSuccess(InOrderDetailEntity result) {
                        view.getInOrderDetail(true, result);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.getInOrderDetail(false, null);
                    }
                });
    }

    /**
     * Nothing here reloads the detail after a successful cancel; the view decides what follows
     * from the flag it receives.
     */
    public void cancelOrder(Integer inrepoId) {
        model.cancelInOrder(inrepoId)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String msg) {
                        view.postCancelInOrder(true);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.postCancelInOrder(false);
                    }
                });
    }

}
