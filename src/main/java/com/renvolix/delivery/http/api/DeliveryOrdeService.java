/*
 * Two GET endpoints keyed by a delivery order id: one returns the order detail, the other returns
 * an Integer result from an edit check on that order.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryOrderDetailEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeliveryOrdeService {

    @GET("api/outOrder/deliveryOrder/detail")
    Observable<BaseEntity<DeliveryOrderDetailEntity>> getDeliveryOrderDetail(@Query("id") Integer id);

    /**
     * A null id is left out of the query string by Retrofit, so the check request is then sent
     * with no id.
     */
    @GET("api/outOrder/deliveryOrder/edit/detail/check")
    Observable<BaseEntity<Integer>> checkDeliveryOrderEdit(@Query("id") Integer id);
}
