/*
 * Loads the route list, as RouteFilterEntity items from the report module, and submits a route
 * update. Both calls go through RestaurantService built from the injected Retrofit and pass
 * through RxSchedulers.ioMain().
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestRouteContract;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class RestRouteModel extends BaseModel implements RestRouteContract.Model {

    public RestRouteModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }


    @Override
    public Observable<BaseEntity<List<RouteFilterEntity>>> getRestRoute() {
        return mRetrofit.create(RestaurantService.class)
                .getRestRoute()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> updateRestRoute(final RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
                .updateRestRoute(requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
