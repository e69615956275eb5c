/*
 * Each method creates a Retrofit service interface from mRetrofit, which BaseModel holds, calls
 * one endpoint and composes RxSchedulers.ioMain(). Nothing is subscribed here, so the request only
 * goes out when LoginPresenter subscribes. getServicePhone goes through ApiService; the other four
 * calls go through LoginService.
 */
package com.renvolix.delivery.mvp.login.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.LoginService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.login.contract.LoginContract;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * SMS code calls of the login screens; every result comes back on the main thread.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    public LoginModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<String>> getServicePhone() {
        return mRetrofit.create(ApiService.class).getServicePhone()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * type, lon and lat are passed through unchanged; this class does not check them.
     */
    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> sendSms(String phone, int type, String lon, String lat) {
        return mRetrofit.create(LoginService.class).sendSms(phone, type, lon, lat)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The caller builds the body; this class neither reads nor checks it.
     */
    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> smsLogin(RequestBody requestBody) {
        return mRetrofit.create(LoginService.class).smsLogin(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Answers with the same session type as the login calls, which lets LoginPresenter route it
     * through the same observer.
     */
    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> checkSms(String phone, String sms) {
        return mRetrofit.create(LoginService.class).checkSms(phone, sms)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Also typed as a session answer, so its outcome reaches the view through the same callback as
     * smsLogin.
     */
    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> updatePassword(String phone, String password, String sms) {
        return mRetrofit.create(LoginService.class).updatePassword(phone, password, sms)
                .compose(RxSchedulers.ioMain());
    }
}
