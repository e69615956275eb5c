/*
 * Requests, for one user code, the route groups whose restaurants can be picked. It returns the
 * RouteService Observable with RxSchedulers.ioMain composed on. RouteSelectRestPresenter
 * subscribes to it and flattens the groups, and this model keeps nothing beyond the Retrofit
 * instance held in BaseModel.
 */
package com.renvolix.delivery.mvp.my.route.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RouteService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.route.contract.RouteSelectRestContract;
import com.renvolix.delivery.mvp.my.route.entity.RouteSelectRestInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class RouteSelectRestModel extends BaseModel implements RouteSelectRestContract.Model {

    public RouteSelectRestModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<List<RouteSelectRestInfo>>> getRouteUnRestList(String userCode) {
        // userCode goes to the service exactly as given, with no null or empty check at this
        // level.
        return mRetrofit.create(RouteService.class).getRouteUnRestList(userCode).compose(RxSchedulers.<BaseEntity<List<RouteSelectRestInfo>>>ioMain());
    }
}
