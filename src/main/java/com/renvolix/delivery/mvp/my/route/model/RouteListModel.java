/*
 * Fetches the delivery route list through a RouteService that is created from the Retrofit
 * instance held by BaseModel. It returns the call as an Observable with RxSchedulers.ioMain
 * composed on, and RouteListPresenter subscribes to it. No request state is kept here; unwrapping
 * the BaseEntity and handling errors belong to the subscriber.
 */
package com.renvolix.delivery.mvp.my.route.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RouteService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.route.contract.RouteListContract;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class RouteListModel extends BaseModel implements RouteListContract.Model {

    public RouteListModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<List<RouteInfo>>> getRouteList() {
        return mRetrofit.create(RouteService.class).getRouteList().compose(RxSchedulers.<BaseEntity<List<RouteInfo>>>ioMain());
    }
}
