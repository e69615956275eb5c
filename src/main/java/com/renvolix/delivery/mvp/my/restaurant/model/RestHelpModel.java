/*
 * Reads a restaurant's help information and sets its bindGzh status. Both calls go through
 * RestaurantService built from the injected Retrofit and pass through RxSchedulers.ioMain().
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestHelpContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestHelpEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class RestHelpModel extends BaseModel implements RestHelpContract.Model {

    public RestHelpModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<RestHelpEntity>> getRestHelp(final Integer resId) {
        return mRetrofit.create(RestaurantService.class)
                .getRestHelp(resId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> bindGzh(final Integer resId, final int status) {
        return mRetrofit.create(RestaurantService.class)
                .bindGzh(resId,status)
                .compose(RxSchedulers.ioMain());
    }
}
