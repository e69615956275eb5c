/*
 * Wraps ApiService calls for the "my dis" screen as observables: it fetches the DisEntity list,
 * the login type for an account, and a password check by type, sends an SMS, and runs three change
 * requests, by SMS code, by password, or by the five-argument changeDisMd. All three change
 * requests return LoginUserInfoEntity. Every call applies the RxSchedulers.ioMain() transformer,
 * and none is sent until subscribed.
 */
package com.renvolix.delivery.mvp.my.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.login.entity.CheckPassEntity;
import com.renvolix.delivery.mvp.login.entity.LoginTypeEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.contract.MyDisContract;
import com.renvolix.delivery.mvp.my.entity.DisEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class MyDisModel extends BaseModel implements MyDisContract.Model {
    public MyDisModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<DisEntity>>> getMyDisList() {
        return mRetrofit.create(ApiService.class).getMyDis()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<LoginTypeEntity>> getLoginType(String account) {
        return mRetrofit.create(ApiService.class).getLoginType(account)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CheckPassEntity>> checkPass(int type) {
        return mRetrofit.create(ApiService.class).checkPass(type)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> sendSms() {
        return mRetrofit.create(ApiService.class).sendSms()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> changeDisSms(int type, String sms_code) {
        return mRetrofit.create(ApiService.class).changeDisSms(type,sms_code)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> changeDisPass(int type, String password) {
        return mRetrofit.create(ApiService.class).changeDisPass(type,password)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> changeDisMd(int type, String ActionMd, String x, String y, String signPassword) {
        return mRetrofit.create(ApiService.class).changeDisMd(type,ActionMd,x,y,signPassword)
                .compose(RxSchedulers.ioMain());
    }
}
