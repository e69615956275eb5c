/*
 * Presenter for the rest-order detail screen. getRestOrderDetail asks the model for one order by
 * id and passes the outcome to the view's callback of the same name. Success sends true with the
 * detail; failure runs the base error handler and sends false with null.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestOrdeDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderDetailEntity;

import javax.inject.Inject;

public class RestOrdeDetailPresenter extends BasePresenter<RestOrdeDetailContract.Model, RestOrdeDetailContract.View> {

    @Inject
    public RestOrdeDetailPresenter(RestOrdeDetailContract.Model model, RestOrdeDetailContract.View view) {
        super(model, view);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestOrderDetail(int orderId){
        // The id goes to the model unchanged; no range check happens here, so a bad id shows up
        // only as a failed request.
        model.getRestOrderDetail(orderId).subscribe(new BaseObserver<RestOrderDetailEntity>() {
            @Override
            protected void onHandleSuccess(RestOrderDetailEntity response) {
                view.getRestOrderDetail(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestOrderDetail(false, null);
            }
        });
    }
}
