/*
 * Implements the network side of AccountInfoContract.Model. On every call, each method creates a
 * Retrofit proxy for one service interface and returns its Observable with the shared
 * RxSchedulers.ioMain() transformer applied; nothing runs until the presenter subscribes. Account
 * requests (company phone, code send and check, disinfectionPhone, disinfectionPassword) go
 * through AccountInfoService. The cancellation flow (code send and check, cancelPhone) goes
 * through LoginService, and the service phone goes through ApiService. No state is kept besides
 * the Retrofit instance passed to BaseModel.
 */
package com.renvolix.delivery.mvp.my.setting.account.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.AccountInfoService;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.LoginService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Scoped to the activity component, so one instance is shared within that component.
 */
@ActivityScope
public class AccountInfoModel extends BaseModel implements AccountInfoContract.Model {

    public AccountInfoModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<String>> getCompanyPhone() {
        return mRetrofit.create(AccountInfoService.class).getCompanyPhone()
                 .compose(RxSchedulers.ioMain());
    }

    /**
     * The type is forwarded as given; the activity passes 0 for the change-phone send.
     */
    @Override
    public Observable<BaseEntity<String>> sendSms(String phone, int type) {
        return mRetrofit.create(AccountInfoService.class)
                .getSms(phone,type).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> checkSms(String smsCode) {
        return mRetrofit.create(AccountInfoService.class)
                .checkSms(smsCode).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> disinfectionPhone(RequestBody body) {
        return mRetrofit.create(AccountInfoService.class)
                .disinfectionPhone(body).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> disinfectionPassword(String newPassword, String newSms) {
        return mRetrofit.create(AccountInfoService.class)
                .disinfectionPassword(newPassword,newSms).compose(RxSchedulers.ioMain());
    }

    /**
     * Passes null for the last two arguments of LoginService.sendSms and yields a
     * LoginUserInfoEntity body, unlike the AccountInfoService send above.
     */
    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> sendCancelSms(String oldPhone, int type) {
        return mRetrofit.create(LoginService.class)
                .sendSms(oldPhone,type,null,null).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> checkCancelSms(String newPhone, String newSms) {
        return mRetrofit.create(LoginService.class)
                .checkSms(newPhone,newSms).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> cancelPhone() {
        return mRetrofit.create(LoginService.class)
                .cancelPhone().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> getServicePhone() {
        return mRetrofit.create(ApiService.class)
                 .getServicePhone().compose(RxSchedulers.ioMain());
    }
}
