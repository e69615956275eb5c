/*
 * Offers add, delete, detail and update requests for a restaurant. Each is built from a fresh
 * RestaurantService proxy of the injected Retrofit and passed through RxSchedulers.ioMain(). The
 * detail, update and delete calls use the same service methods as RestDetailModel, so a change to
 * those endpoints affects both models. Returned observables are cold: nothing is sent until
 * subscribed.
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class RestaurantDetailModel extends BaseModel implements RestaurantDetailContract.Model {

    public RestaurantDetailModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<Integer>> addRestaurant(RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
            .addRestaurant(requestBody)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> deleteRestaurant(final Integer res_id) {
        return mRetrofit.create(RestaurantService.class)
            .deleteRestaurant(res_id)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestaurantEntity>> getRestaurantDetail(int resId) {
        return mRetrofit.create(RestaurantService.class)
            .getRestaurantDetail(resId)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> updateRestaurant(final RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
            .updateRestaurant(requestBody)
            .compose(RxSchedulers.ioMain());
    }
}
