/*
 * Requests agreement content for a given type over HTTP. It builds an AgreementService proxy from
 * the Retrofit held by BaseModel and returns the call's Observable with RxSchedulers.ioMain
 * composed on. The caller decides when the request runs by subscribing.
 */
package com.renvolix.delivery.mvp.my.setting.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.AgreementService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.setting.contract.AgreementContract;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 说明: 协议
 */
@ActivityScope
public class AgreementModel extends BaseModel implements AgreementContract.Model {
    public AgreementModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<String>> getAgreement(String type) {
        // A new service proxy is created on every call. With an Rx Observable return, the HTTP
        // request is sent only when the caller subscribes, not when this method returns.
        return mRetrofit.create(AgreementService.class)
                .getAgreement(type)
                .compose(RxSchedulers.ioMain());
    }
}
