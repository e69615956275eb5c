/*
 * Asks the model for a red-point status of the given type and turns the Integer reply into a
 * boolean for the view. Only status 1 gives checkPoint(true). Any other value, a null reply, or an
 * error gives checkPoint(false).
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.contract.RedPointContract;

import javax.inject.Inject;

public class RedPointPresenter extends BasePresenter<RedPointContract.Model, RedPointContract.View> {

    @Inject
    public RedPointPresenter(RedPointContract.Model model, RedPointContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkPoint(int type) {
        model.checkPoint(type).subscribe(new BaseObserver<Integer>() {
            // The null check comes first because comparing a null Integer with == 1 would unbox it
            // and throw NullPointerException. For example, status 2 and status null both end in
            // false.
            @Override
            protected void onHandleSuccess(Integer status) {
                // a status of 1 means the red point is shown
                if (status != null && status == 1) {
                    view.checkPoint(true);
                } else {
                    view.checkPoint(false);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                // After the base handler runs, the view still gets false, so a failed check looks
                // the same as any non-1 status.
                super.onHandleError(msg);
                view.checkPoint(false);
            }
        });
    }
}
