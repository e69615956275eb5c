/*
 * Loads help data for one restaurant and triggers a bind request, passing both results from the
 * injected model to the view. getRestHelp reports a success flag together with the entity, or
 * false with null on failure. bindGzh reports only a success flag. The restaurant id is passed to
 * the model unchanged in both calls.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestHelpContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestHelpEntity;
import com.renvolix.delivery.util.ToastUtils;

import javax.inject.Inject;

public class RestHelpPresenter extends BasePresenter<RestHelpContract.Model, RestHelpContract.View> {

    @Inject
    public RestHelpPresenter(RestHelpContract.Model model, RestHelpContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestHelp(Integer restId) {
        model.getRestHelp(restId).subscribe(new BaseObserver<RestHelpEntity>() {
            @Override
            protected void onHandleSuccess(RestHelpEntity entity) {
                view.getRestHelp(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                // A failed help load goes to ToastUtils.alertFinishMessage rather than the base
                // error handler, and the view then receives false with a null entity.
                ToastUtils.alertFinishMessage(msg);
                view.getRestHelp(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void bindGzh(Integer restId, int type) {
        // The type argument is forwarded together with the id as is, with no check on its value at
        // this point.
        model.bindGzh(restId, type).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                // The Integer payload is ignored, and success is reported as true alone.
                view.bindGzh(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.bindGzh(false);
            }
        });
    }
}
