/*
 * Exposes eight parameterless statistics requests to MyDataService, each returning a BaseEntity of
 * MyDataEntity through the RxSchedulers.ioMain() transformer. All eight share one result type, so
 * a caller can tell the results apart only by which method it called. Nothing is sent until the
 * returned observable is subscribed.
 */
package com.renvolix.delivery.mvp.my.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.MyDataService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.contract.MyDataContract;
import com.renvolix.delivery.mvp.my.entity.MyDataEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class MyDataModel extends BaseModel implements MyDataContract.Model {

    public MyDataModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<MyDataEntity>> getHomeStatis() {
        return mRetrofit.create(MyDataService.class).getHomeStatis()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<MyDataEntity>> getUserInfoStatis() {
        return mRetrofit.create(MyDataService.class).getUserInfoStatis()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<MyDataEntity>> getCrktjStatis() {
        return mRetrofit.create(MyDataService.class).getCrktjStatis()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<MyDataEntity>> getPstjStatis() {
        return mRetrofit.create(MyDataService.class).getPstjStatis()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<MyDataEntity>> getCtStatis() {
        return mRetrofit.create(MyDataService.class).getCtStatis()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<MyDataEntity>> getJsdStatis() {
        return mRetrofit.create(MyDataService.class).getJsdStatis()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<MyDataEntity>> getXjStatis() {
        return mRetrofit.create(MyDataService.class).getXjStatis()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<MyDataEntity>> getWbStatis() {
        return mRetrofit.create(MyDataService.class).getWbStatis()
                .compose(RxSchedulers.ioMain());
    }
}
