/*
 * Runs two independent calls for the SMS login screen. sendSms reports a boolean to
 * sendSmsSuccess. getVersionInfo hands a VersionEntity to the view and has no failure callback, so
 * the view cannot learn from here that a lookup failed.
 */
package com.renvolix.delivery.mvp.login.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.login.contract.SmsLoginContract;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;

import javax.inject.Inject;

/**
 * Presenter of the SMS login screen: sends the login code and looks up the newest version.
 */
public class SmsLoginPresenter extends BasePresenter<SmsLoginContract.Model, SmsLoginContract.View> {

    @Inject
    public SmsLoginPresenter(SmsLoginContract.Model model, SmsLoginContract.View view) {
        super(model, view);
    }

    public void sendSms(String phone, int type, String lon, String lat) {
        // type is passed to the model unchanged; this presenter adds no check of it.
        model.sendSms(phone, type, lon, lat)
                .subscribe(new BaseObserver<LoginUserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginUserInfoEntity entity) {
                        if (view != null) {
                            // The returned entity is ignored; true or false is the only signal the
                            // view receives.
                            view.sendSmsSuccess(true);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // super runs first, so the base handling of the message comes before the
                        // false callback.
                        super.onHandleError(msg);
                        if (view != null) {
                            view.sendSmsSuccess(false);
                        }
                    }
                });
    }

    /**
     * The platform is always "android"; a failure shows its message and nothing else.
     */
    public void getVersionInfo() {
        // Only the platform string goes from here; the model adds the version string itself.
        model.getVersionInfo("android")
                .subscribe(new BaseObserver<VersionEntity>() {
                    @Override
                    protected void onHandleSuccess(VersionEntity entity) {
                        if (view != null) {
                            // The entity is passed on as received, without checks.
                            view.getVersionInfo(entity);
                        }
                    }
                });
    }
}
