package com.renvolix.delivery.mvp.login.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.LoginService;
import com.renvolix.delivery.http.api.VersionService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.login.contract.SmsLoginContract;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Calls of the SMS login screen; every result comes back on the main thread.
 */
@ActivityScope
public class SmsLoginModel extends BaseModel implements SmsLoginContract.Model {
    public SmsLoginModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> sendSms(String phone, int type, String lon, String lat) {
        // Same LoginService endpoint and arguments as LoginModel.sendSms.
        return mRetrofit.create(LoginService.class).sendSms(phone, type, lon, lat)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The installed version string is sent as written here, as in the other version checks.
     */
    @Override
    public Observable<BaseEntity<VersionEntity>> getVersionInfo(String type) {
        // SmsLoginPresenter passes "android" as the type.
        return mRetrofit.create(VersionService.class).getPersonVersionInfo(type, "2.5.7")
                .compose(RxSchedulers.ioMain());
    }
}
