/*
 * Supplies the route list used to filter orders. getRouteFilter builds a ScreeService proxy from
 * the inherited mRetrofit, asks for the route list, and returns the response as an Observable with
 * the shared RxSchedulers.ioMain() transformer composed on.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.http.api.ScreeService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderFilterContract;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 外送列表过滤MODEL
 */
public class OutOrderFilterModel extends BaseModel implements OutOrderFilterContract.Model {

    public OutOrderFilterModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<RouteFilterEntity>>> getRouteFilter() {
        // A new ScreeService proxy is created from mRetrofit on each call, and the list of
        // RouteFilterEntity arrives wrapped in BaseEntity.
        return mRetrofit.create(ScreeService.class)
                .getRouteList()
                .compose(RxSchedulers.ioMain());
    }
}
