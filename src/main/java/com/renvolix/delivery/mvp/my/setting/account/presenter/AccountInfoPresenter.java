/*
 * Connects the account screens to AccountInfoContract.Model: each public method subscribes to one
 * model request through a BaseObserver and reports the outcome to the view. Success and failure
 * are folded into boolean callbacks, so several requests share one callback. sendSmsSuccess serves
 * sendSms, disinfectionPhone and sendCancelSms, and checkSmsSuccess serves checkSms,
 * disinfectionPassword and checkCancelSms. Each onHandleError override calls super first, so
 * BaseObserver's own error handling still runs before the view is told. The view decides which
 * requests to make and in what order.
 */
package com.renvolix.delivery.mvp.my.setting.account.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AccountInfoPresenter extends BasePresenter<AccountInfoContract.Model, AccountInfoContract.View> {
    @Inject
    public AccountInfoPresenter(AccountInfoContract.Model model, AccountInfoContract.View rootview) {
        super(model, rootview);
    }

    /**
     * The view gets (true, number) on success and (false, null) on failure, so it can tell a
     * failed lookup from an empty one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getServicePhone(){
        model.getServicePhone().subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String message) {
               view.getServicePhone(true,message);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getServicePhone(false,null);
            }
        });
    }

    /**
     * Only success is forwarded; on failure BaseObserver's default handling runs and the view
     * receives no call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCompanyPhone(){
        model.getCompanyPhone().subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String message) {
                view.getCompanyPhone(message);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void sendSms(String oldPhone, int type){
        model.sendSms(oldPhone,type).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String message) {
              view.sendSmsSuccess(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.sendSmsSuccess(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkSms(String smsCode){
        model.checkSms(smsCode).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String message) {
                view.checkSmsSuccess(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.checkSmsSuccess(false);
            }
        });
    }

    /**
     * Reports through sendSmsSuccess, so the view reacts to it as it does to a code being sent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void disinfectionPhone(RequestBody body){
        model.disinfectionPhone(body).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String message) {
                view.sendSmsSuccess(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.sendSmsSuccess(false);
            }
        });
    }

    /**
     * Reports through checkSmsSuccess, the same callback a code check uses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void disinfectionPassword(String newPassword, String newSms){
        model.disinfectionPassword(newPassword,newSms).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String message) {
                view.checkSmsSuccess(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.checkSmsSuccess(false);
            }
        });
    }

    /**
     * Fixes the request type at 4. The LoginUserInfoEntity payload is ignored, and only success or
     * failure reaches the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void sendCancelSms(String phone){
        model.sendCancelSms(phone,4).subscribe(new BaseObserver<LoginUserInfoEntity>() {
            @Override
            protected void onHandleSuccess(LoginUserInfoEntity message) {
                view.sendSmsSuccess(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.sendSmsSuccess(false);
            }
        });
    }

    /**
     * The phone and the code are checked together; only the outcome is passed on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkCancelSms(String phone,String newSms){
        model.checkCancelSms(phone,newSms).subscribe(new BaseObserver<LoginUserInfoEntity>() {
            @Override
            protected void onHandleSuccess(LoginUserInfoEntity message) {
                view.checkSmsSuccess(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.checkSmsSuccess(false);
            }
        });
    }

    /**
     * Both success and failure reach cancelPhoneSuccess, which the activity uses to log out after
     * the account is cancelled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void cancelPhone(){
        model.cancelPhone().subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String message) {
                view.cancelPhoneSuccess(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.cancelPhoneSuccess(false);
            }
        });
    }
}
