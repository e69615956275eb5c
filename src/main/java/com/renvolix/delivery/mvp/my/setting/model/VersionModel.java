/*
 * Wraps two unrelated requests on the shared Retrofit. One is VersionService's per-person version
 * lookup. The other is ApiService's logout. Both return cold Observables with RxSchedulers.ioMain
 * composed on, so a presenter subscribes to each independently and receives a BaseEntity holding
 * either a VersionEntity or a String.
 */
package com.renvolix.delivery.mvp.my.setting.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.VersionService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 说明: 版本
 */
@ActivityScope
public class VersionModel extends BaseModel implements VersionContract.Model {
    public VersionModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<VersionEntity>> getVersionInfo(String personId) {
        // The second argument is the fixed literal "2.5.7" rather than a value read at run time,
        // so every lookup sends that same string whatever personId is given.
        return mRetrofit.create(VersionService.class).getPersonVersionInfo(personId, "2.5.7")
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> loginOut() {
        // Logout goes through ApiService rather than VersionService and takes no arguments. A new
        // proxy is created on every call, and the request fires only on subscription.
        return mRetrofit.create(ApiService.class)
                .loginOut()
                .compose(RxSchedulers.ioMain());
    }
}
