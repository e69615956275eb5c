/*
 * Network layer behind LocationContract.Model: it creates a LocationService from the inherited
 * mRetrofit, sends one location update and applies RxSchedulers.ioMain().
 */
package com.renvolix.delivery.mvp.home.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.LocationService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.home.contract.LocationContract;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class LocationModel extends BaseModel implements LocationContract.Model {

    public LocationModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<String>> updateLocation(String lat, String lng) {
        return mRetrofit.create(LocationService.class).updateLocation(lat, lng).compose(RxSchedulers.ioMain());
    }
}
