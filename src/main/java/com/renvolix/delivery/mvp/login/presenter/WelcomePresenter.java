/*
 * Wraps the single refreshToken call. Success and failure both end in view.refreshToken, with true
 * or false, so the start screen gets a yes or no answer while its view is set.
 */
package com.renvolix.delivery.mvp.login.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.login.contract.WelcomeContract;

import javax.inject.Inject;

/**
 * Presenter of the start screen: renews the stored token.
 */
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {

    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View view) {
        super(model, view);
    }

    public void refreshToken() {
        model.refreshToken()
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer seconds) {
                        // The Integer value, named seconds here, is not passed to the view.
                        if (view != null) {
                            view.refreshToken(true);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // super runs first, so the base error handling comes before the false
                        // callback.
                        super.onHandleError(msg);
                        if (view != null) {
                            view.refreshToken(false);
                        }
                    }
                });
    }
}
