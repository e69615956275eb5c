/*
 * User-center endpoints: delivery info, a complaint list filtered by a query map, and
 * advance-payment shop and order lists with a mark call. The shop list is filtered by yiShou
 * alone. The order list adds resId for one shop, and markAdvanceOrders posts a body the caller
 * builds.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.http.entity.ComplainEntity;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentOrderEntity;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentShopEntity;
import com.renvolix.delivery.mvp.my.setting.entity.DeliveryEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyService {

    @GET("api/ucenter/info")
    Observable<BaseEntity<DeliveryEntity>> getDeliveryInfo();

    /**
     * Map entries become query parameters; a null key or value makes Retrofit throw, so optional
     * filters must be left out of the map.
     */
    @GET("api/ucenter/tuck/list")
    Observable<BaseEntity<List<ComplainEntity>>> getComplainList(@QueryMap Map<String, String> map);

    /**
     * 预付款的订单列表
     */
    @GET("api/v151/dianfu/order/list")
    Observable<BaseEntity<AdvancePaymentOrderEntity>> getAdvanceOrderList(@Query("resId") Integer resId,
                                                                          @Query("yiShou") Integer yiShou);

    /**
     * 预付款的餐厅列表
     */
    @GET("api/v151/dianfu/res/list")
    Observable<BaseEntity<AdvancePaymentShopEntity>> getAdvanceShopList(@Query("yiShou") Integer yiShou);

    /**
     * Sends the RequestBody unchanged, so the caller decides how the marked orders are encoded. It
     * returns a String.
     */
    @POST("api/v151/dianfu/mark")
    Observable<BaseEntity<String>> markAdvanceOrders(@Body RequestBody requestBody);
}
