/*
 * Drives the SMS-code screens: each public method subscribes to one model call and turns its
 * outcome into a view callback. getServicePhone and sendSms each have their own observer.
 * smsLogin, checkSms and updatePassword share LoginObserver, so the view has to tell those three
 * apart from its own state.
 */
package com.renvolix.delivery.mvp.login.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.login.contract.LoginContract;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter of the SMS code screens. Errors show the backend's message first, then report the
 * failure to the view; every callback checks that the view is still there.
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View view) {
        super(model, view);
    }

    public void getServicePhone() {
        model.getServicePhone()
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String phone) {
                        if (view != null) {
                            // phone is passed on as returned. The true flag separates it from the
                            // failure call, where phone is null.
                            view.getServicePhone(true, phone);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // Calling super first keeps the base handling of the message ahead of the
                        // view callback.
                        super.onHandleError(msg);
                        if (view != null) {
                            view.getServicePhone(false, null);
                        }
                    }
                });
    }

    /**
     * Type 1 asks for a login code, 2 for a forgotten password code.
     */
    public void sendSms(String phone, int type, String lon, String lat) {
        model.sendSms(phone, type, lon, lat)
                .subscribe(new BaseObserver<LoginUserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginUserInfoEntity entity) {
                        // The entity returned by sendSms is not used; only success matters to the
                        // view.
                        if (view != null) {
                            view.sendSmsSuccess();
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            // onError carries no detail, because the message has already gone to
                            // BaseObserver.
                            view.onError();
                        }
                    }
                });
    }

    public void smsLogin(RequestBody requestBody) {
        // Shares LoginObserver with checkSms and updatePassword, so a success from any of them
        // arrives in the same smsLoginCallBack.
        model.smsLogin(requestBody)
                .subscribe(new LoginObserver());
    }

    public void checkSms(String phone, String sms) {
        model.checkSms(phone, sms)
                .subscribe(new LoginObserver());
    }

    public void updatePassword(String phone, String password, String sms) {
        model.updatePassword(phone, password, sms)
                .subscribe(new LoginObserver());
    }

    /**
     * The three calls that answer a session report to smsLoginCallBack.
     */
    private class LoginObserver extends BaseObserver<LoginUserInfoEntity> {
        /**
         * As an inner, non-static class, it reads the presenter's view field when the answer
         * arrives, not when the call started; if view is null by then, the answer is dropped.
         */
        @Override
        protected void onHandleSuccess(LoginUserInfoEntity entity) {
            if (view != null) {
                view.smsLoginCallBack(entity, true);
            }
        }

        @Override
        protected void onHandleError(String msg) {
            super.onHandleError(msg);
            if (view != null) {
                // A failure passes a null entity with false, so the view must check the flag
                // before reading the entity.
                view.smsLoginCallBack(null, false);
            }
        }
    }
}
