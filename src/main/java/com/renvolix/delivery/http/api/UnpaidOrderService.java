/*
 * Declares the Retrofit endpoints under api/v151/sett/order for settling a restaurant's unpaid
 * orders. They list outstanding delivery orders and turn selected ones into a settlement order,
 * list settlement orders and their details, post a payment collection, and fetch its record, print
 * preview and signature upload. Most responses use the shared ResponseEntity wrapper, while the
 * preview and signature calls use BaseEntity. Ids travel as query parameters even on the PUT and
 * POST calls. Only reckoning sends a body, which Retrofit's converter serializes from
 * ReckoningParam.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.common.http.entity.ResponseEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.http.entity.reckoning.OrderEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningOrderEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningParam;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.http.entity.reckoning.UnpaidDelOrderEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * jsIds carries several ids as one comma-separated string, e.g. ids 12 and 15 go out as "12,15".
 * The interface does no joining itself. resId is a primitive long, so it is always sent, whereas
 * the boxed jsId and skId of getReckoningSettResult are left out of the URL when null.
 */
public interface UnpaidOrderService {

    /**
     * 获取结算单
     */
    @GET("api/v151/sett/order/js/list")
    Observable<ResponseEntity<ReckoningOrderEntity>> getReckoningOrder(@Query("resId") long resId);

    /**
     * 获取结算单详情
     *
     * @param jsIds 结算单id，多个id用‘,’分割
     */
    @GET("api/v151/sett/order/js/info")
    Observable<ResponseEntity<OrderEntity>> getReckoningOrderDetail(@Query("resId") long resId, @Query("jsIds") String jsIds);

    /**
     * 获取结算单收款记录
     */
    @GET("api/v151/sett/order/js/sk/detail")
    Observable<ResponseEntity<ReckoningResultEntity>> getReckoningSettResult(@Query("jsId") Integer jsId, @Query("skId") Long skId);

    /**
     * 获取结算单打印数据
     */
    @GET("api/v151/sett/order/js/sk/preview")
    Observable<BaseEntity<ReceiptPrintEntity>> getSettlementPreview(@Query("skId") int skId);

    /**
     * 提交结算单签名
     */
    @PUT("api/v151/sett/order/js/sk/sign")
    Observable<BaseEntity<String>> submitSettlementSign(@Query("skId") int skId, @Query("img") String img);

    /**
     * 回结：配送单
     */
    @GET("api/v151/sett/order/ps/list")
    Observable<ResponseEntity<UnpaidDelOrderEntity>> getUnpaidDelOrder(@Query("resId") long resId);

    /**
     * 回结：将配送单回结
     */
    @POST("api/v151/sett/order/ps/js")
    Observable<ResponseEntity<OrderEntity>> reckoningDelOrder(@Query("resId") long resId, @Query("psIds") String psIds);

    /**
     * 确认回结账目
     */
    @POST("api/v151/sett/order/js/sk")
    Observable<ResponseEntity<ReckoningResultEntity>> reckoning(@Body ReckoningParam param);

}
