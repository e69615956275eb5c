/*
 * Wraps the restaurant-label endpoints of RestaurantService as RxJava Observables for the label
 * presenter: fetch a restaurant's labels, bind an existing label, create a label by name, and
 * delete a label by id. The service proxy is built once in the constructor and reused by every
 * method, and each call is passed through RxSchedulers.ioMain() before it is returned. Retrofit
 * Observables are cold, so no request is sent until the caller subscribes.
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantLabelContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelItemEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class RestaurantLabelModel extends BaseModel implements RestaurantLabelContract.Modal {

    /**
     * Built once from the Retrofit instance handed to BaseModel; all four methods below go through
     * this one proxy.
     */
    private RestaurantService mApi;

    public RestaurantLabelModel(Retrofit mRetrofit) {
        super(mRetrofit);
        mApi = mRetrofit.create(RestaurantService.class);
    }

    @Override
    public Observable<BaseEntity<RestaurantLabelEntity>> getRestaurantLabel(int restaurantId) {
        return mApi.getRestaurantLabel(restaurantId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestaurantLabelItemEntity>> connectLabel(int restaurantId, int labelId) {
        return mApi.bindRestaurantLabel(restaurantId, labelId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestaurantLabelItemEntity>> addLabel(int restaurantId, String name) {
        return mApi.addRestaurantLabel(restaurantId, name).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> deleteLabel(int labelId) {
        return mApi.deleteRestaurantLabel(labelId).compose(RxSchedulers.ioMain());
    }
}
