/*
 * Sends requests to create and edit a restaurant contract. Each method makes a RestaurantService
 * proxy from the injected Retrofit, passes the caller's request body unchanged, and applies the
 * shared RxSchedulers.ioMain() transformer. Retrofit's Rx observables are cold, so nothing is sent
 * until a subscriber attaches.
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.restaurant.contract.ContractAddContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class ContractAddModel extends BaseModel implements ContractAddContract.Model {

    public ContractAddModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<Integer>> addContract(RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
                .addRestContract(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> editContract(final RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
                .editRestContract(requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
