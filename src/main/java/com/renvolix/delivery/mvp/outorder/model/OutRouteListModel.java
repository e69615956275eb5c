/*
 * Fetches route info for a route string. getRouteList creates a NewRouteService proxy from
 * mRetrofit and forwards the string unchanged. It returns a list of OutRouteInfo inside
 * BaseEntity, with RxSchedulers.ioMain() composed on.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.NewRouteService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.OutRouteListContract;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class OutRouteListModel extends BaseModel implements OutRouteListContract.Model {

    public OutRouteListModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<OutRouteInfo>>> getRouteList(String route) {
        // The route argument is not checked here, so null or empty values are handed to the
        // service method as given.
        return mRetrofit.create(NewRouteService.class)
                .getRouteList(route)
                .compose(RxSchedulers.ioMain());
    }

}
