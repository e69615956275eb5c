/*
 * Wraps three remote calls for restaurant clock-in: a single-file upload through ApiService, and
 * the clock-in submission and a distance lookup through OutOrderNewService. Each method builds its
 * service from the shared Retrofit, applies RxSchedulers.ioMain() and returns an Observable that
 * sends nothing until subscribed. The model keeps no state and does not chain the upload to the
 * clock-in, so any order between them is up to the caller.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.ClockInRestaurantContract;
import com.renvolix.delivery.mvp.outorder.entity.ClockDistanceEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class ClockInRestaurantModel extends BaseModel implements ClockInRestaurantContract.Model {

    public ClockInRestaurantModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part body) {
        return mRetrofit.create(ApiService.class)
                .uploadSingleFile(body).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> clockRes(RequestBody requestBody) {
        // Sends the body exactly as the caller built it; nothing from an earlier upload is added
        // here.
        return mRetrofit.create(OutOrderNewService.class)
                .clockRes(requestBody).compose(RxSchedulers.ioMain())
                ;

    }

    /**
     * Coordinates go out as strings, longitude first and then latitude. Swapping them at the call
     * site would not be caught here.
     */
    @Override
    public Observable<BaseEntity<ClockDistanceEntity>> getClockDistance(int id, String userLng, String userLat) {
        return mRetrofit.create(OutOrderNewService.class)
                .getClockDistance(id,userLng, userLat).compose(RxSchedulers.ioMain())
                ;
    }
}
