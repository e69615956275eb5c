/*
 * Requests the checkPoint value from StartService. checkPoint builds the service proxy from
 * mRetrofit and returns its Integer payload inside BaseEntity, with RxSchedulers.ioMain() composed
 * on.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.StartService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.RedPointContract;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class RedPointModel extends BaseModel implements RedPointContract.Model {

    public RedPointModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<Integer>> checkPoint(int type) {
        // A new StartService proxy is created from mRetrofit on every call.
        return mRetrofit.create(StartService.class)
                .checkPoint()
                .compose(RxSchedulers.ioMain());
    }
}
