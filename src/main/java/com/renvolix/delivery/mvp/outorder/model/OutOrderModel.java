/*
 * Issues the order-level requests: fetching a list of orders, loading end-of-delivery info for one
 * order number, and the cancel, start and end delivery actions keyed by order id. Each method
 * builds a Retrofit proxy for OutOrderNewService or ApiService from the inherited mRetrofit and
 * calls one endpoint. It then composes RxSchedulers.ioMain() onto the result, so callers only
 * subscribe. No state is kept between calls, so the methods may be called in any order.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.entity.outorder.GetListParam;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderContract;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class OutOrderModel extends BaseModel implements OutOrderContract.Model {

    public OutOrderModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<OutOrderEntity>>> getList(GetListParam params) {
        // GetListParam is flattened with toMap(), so its fields reach the endpoint as a key-value
        // map rather than as an object.
        return mRetrofit.create(OutOrderNewService.class)
                .getList(params.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<EndOrderEntity>> getEndOutInfo(String orderNo) {
        return mRetrofit.create(ApiService.class)
                .getEndOutInfo(orderNo)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> onCancelDelivery(Integer orderId) {
        // Cancel, start and end share one shape: an Integer order id goes in, and a BaseEntity
        // holding a String comes out.
        return mRetrofit.create(OutOrderNewService.class)
                .onCancelDelivery(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> onStartDelivery(Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .onStartDelivery(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> onEndDelivery(Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .onEndDelivery(orderId)
                .compose(RxSchedulers.ioMain());
    }

}
