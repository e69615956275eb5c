/*
 * Saves a restaurant's login phone by posting the given body to
 * RestaurantService.updateRestaurant, the endpoint also used for general restaurant updates, so
 * the body must follow that endpoint's format. The result passes through RxSchedulers.ioMain().
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestEditLoginContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class RestEditLoginModel extends BaseModel implements RestEditLoginContract.Model {

    public RestEditLoginModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<Integer>> saveLoginPhone(final RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
                .updateRestaurant(requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
