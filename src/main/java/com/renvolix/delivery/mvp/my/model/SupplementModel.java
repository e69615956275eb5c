/*
 * Wraps two delivery-order HTTP calls behind the supplement contract's model interface. Each
 * method flattens the same DeliveryOrderListParam into a map and sends it through an ApiService
 * proxy built from the inherited Retrofit instance. It then returns the Observable after composing
 * RxSchedulers.ioMain(), so presenters only subscribe.
 */
package com.renvolix.delivery.mvp.my.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.contract.SupplementContract;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListEntity;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListParam;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderSumEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class SupplementModel extends BaseModel implements SupplementContract.Model {

    /**
     * The Retrofit instance is handed to BaseModel, and both methods read it back as mRetrofit.
     */
    public SupplementModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<DeliveryOrderListEntity>> getDeliveryOrderList(DeliveryOrderListParam param) {
        // A new ApiService proxy is created on every call; nothing is cached in this class.
        return mRetrofit.create(ApiService.class)
                .getDeliveryOrderList(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DeliveryOrderSumEntity>> getDeliveryOrderSum(DeliveryOrderListParam param) {
        // Takes the same param type as the list call, so one filter object can drive both the list
        // and its totals.
        return mRetrofit.create(ApiService.class)
                .getDeliveryOrderSum(param.toMap())
                .compose(RxSchedulers.ioMain());
    }
}
