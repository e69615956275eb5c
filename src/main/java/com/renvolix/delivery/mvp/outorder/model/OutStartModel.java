/*
 * Supports starting an outgoing delivery. It fetches OutOrderTypeAuthEntity data and the Tb list
 * for a set of orders, submits Tb numbers, and loads Tb list entries for adding an order at a
 * given Rest. Calls go to NewRouteService or ApiService through proxies built from mRetrofit, each
 * with RxSchedulers.ioMain() composed on, and nothing is cached between calls.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.NewRouteService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;
import com.renvolix.delivery.mvp.outorder.entity.AddOrdeTbListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class OutStartModel extends BaseModel implements OutStartContract.Model {

    public OutStartModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<OutOrderTypeAuthEntity>> getTbList(String orderIds) {
        // orderIds is a single String, so several ids must already be joined by the caller in the
        // format the endpoint expects.
        return mRetrofit.create(NewRouteService.class)
                .getTbList(orderIds)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SubmitOutOrderResultEntity>> submitTbNum(RequestBody requestBody) {
        return mRetrofit.create(NewRouteService.class)
                .submitTbNum(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<AddOrdeTbListEntity>> getAddOrderTb(String orderId, String restId) {
        // Both ids are Strings here, unlike the Integer order ids used by most other methods in
        // these models.
        return mRetrofit.create(ApiService.class)
                .getAddOrderTb(orderId, restId)
                .compose(RxSchedulers.ioMain());
    }

}
