/*
 * Retrofit endpoints for inbound orders: a list filtered by a query map, detail and cancel by id,
 * the recovery and refund (back price) flows, and a paged money list with its detail. Each flow
 * has an info GET, a state GET that returns a String, and a submit POST. The submit POSTs take no
 * parameters and send no body, so the request carries nothing from the caller.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyResultEntity;
import com.renvolix.delivery.mvp.backMoney.entity.InOrderMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.entity.MoneyDetailEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;
import com.renvolix.delivery.mvp.recovery.entity.InOrderDetailEntity;
import com.renvolix.delivery.mvp.recovery.entity.InOrderEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InOrderService {

    /**
     * Every map entry becomes a query parameter. Retrofit rejects null keys or values with an
     * exception, so optional filters must be left out of the map.
     */
    @GET("api/inOrder/order/list")
    Observable<BaseEntity<List<InOrderEntity>>> getList(@QueryMap Map<String, String> map);

    @GET("api/inOrder/order/detail")
    Observable<BaseEntity<InOrderDetailEntity>> getInOrderDetail(@Query("id") Integer id);

    /**
     * The id is sent as a URL query parameter on the PUT, not in a request body.
     */
    @PUT("api/inOrder/order/cancel")
    Observable<BaseEntity<String>> cancelInOrder(@Query("id") Integer id);

    /**
     * 回收订单信息查询接口
     */
    @GET("api/inOrder/release/backRecoveryInfo")
    Observable<BaseEntity<BackRecoveryEntity>> backRecoveryOrder();

    /**
     * 回收订单提交
     */
    @POST("api/inOrder/release/backRecoveryOrder")
    Observable<BaseEntity<BackRecoveryResultEntity>> submitBackRecoveryOrder();

    /**
     * 回收订单当前返程状态
     */
    @GET("api/inOrder/release/backRecoveryState")
    Observable<BaseEntity<String>> getBackRecoveryState();

    /**
     * 退钱订单状态查询接口
     */
    @GET("api/inOrder/release/backPriceState")
    Observable<BaseEntity<String>> getInrepoState();

    @GET("api/inOrder/release/backPriceInfo")
    Observable<BaseEntity<BackMoneyEntity>> backMoneyOrder();

    /**
     * POST with no body or fields. It returns a BackMoneyResultEntity.
     */
    @POST("api/inOrder/release/backPriceOrder")
    Observable<BaseEntity<BackMoneyResultEntity>> submitBackMoneyOrder();

    /**
     * Paged money list. If state or orderSn is null, that parameter is left out of the query
     * string.
     */
    @GET("api/inOrder/order/price/list")
    Observable<BaseEntity<List<InOrderMoneyEntity>>> getMoneyList(@Query("currPage") Integer currPage,
                                                                   @Query("pageSize") Integer pageSize,
                                                                   @Query("state") Integer state,
                                                                   @Query("orderSn") String orderSn);

    @GET("api/inOrder/order/price/detail")
    Observable<BaseEntity<MoneyDetailEntity>> getInOrderMoneyDetail(@Query("id") Integer id);
}
