/*
 * Mall order endpoints: a paged list filtered by orderDelState, a detail lookup by id, and two PUT
 * confirmations that send the order id as a form field.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderDetailEntity;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderListEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MallOrderService {

    /**
     * If orderDelState is null, Retrofit drops it, and the list is requested without that
     * parameter.
     */
    @GET("api/mall/order/list")
    Observable<BaseEntity<MallOrderListEntity>> getMallOrderListList(@Query("currPage") Integer currPage,
                                                                     @Query("pageSize") Integer pageSize,
                                                                     @Query("orderDelState") Integer orderDelState);

    @GET("api/mall/order/detail")
    Observable<BaseEntity<MallOrderDetailEntity>> getMallOrderDetail(@Query("id") Integer id);

    /**
     * 确认送达
     */
    @FormUrlEncoded
    @PUT("api/mall/order/confirmReceive")
    Observable<BaseEntity<String>> confirmReceive(@Field("id") Integer id);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @PUT("api/mall/order/confirmService")
    Observable<BaseEntity<String>> confirmService(@Field("id") Integer id);
}
