/*
 * Wraps two RouteService calls for the restaurants on one route: reading them by route id, and
 * sending an edited list as a ready-made request body. Each method creates the service from the
 * Retrofit instance held by BaseModel, composes RxSchedulers.ioMain, and returns the Observable.
 * With Retrofit's Rx adapter the request is sent only once a presenter subscribes.
 */
package com.renvolix.delivery.mvp.my.route.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RouteService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class RouteRestModel extends BaseModel implements RouteRestContract.Model {

    public RouteRestModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<List<RouteRestInfo>>> getRouteRestList(Integer id) {
        return mRetrofit.create(RouteService.class).getRouteRestList(id).compose(RxSchedulers.<BaseEntity<List<RouteRestInfo>>>ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> updateRouteRest(RequestBody body) {
        // The body is passed on unchanged, so the caller decides its JSON content; the reply is a
        // BaseEntity carrying an Integer.
        return mRetrofit.create(RouteService.class).updateRouteRestList(body).compose(RxSchedulers.<BaseEntity<Integer>>ioMain());
    }
}
