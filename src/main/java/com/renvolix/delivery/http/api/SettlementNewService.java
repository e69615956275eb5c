/*
 * Declares the Retrofit endpoints for the settlement workflow. These cover listing and totalling
 * restaurant settlement orders; viewing, cancelling and reopening one; building and confirming a
 * settlement; collecting payment; previewing and signing printable settlement and receipt
 * documents; and a few status and reminder calls. Lists and totals each exist in two path
 * families, api/settlement and api/v151, and both are driven by the same free-form query map.
 * Identifiers travel as query parameters, as url-encoded form fields, or in a caller-built
 * RequestBody for the two submit calls. No method shares state with another, and each returns an
 * Observable of a BaseEntity wrapper.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.settlement.entity.CollectionMoneyEntity;
import com.renvolix.delivery.mvp.settlement.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.settlement.entity.OrderDetailEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettV151Entity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementDetailEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SettlementNewService {
    /**
     * 微结算-餐厅单据
     */
    @GET("api/settlement/order/list")
    Observable<BaseEntity<List<SettlementListEntity>>> getSettlementList(@QueryMap Map<String, String> param);

    /**
     * Uses the same query-map contract as getSettlementList but on the v151 path, and the response
     * is a single SettV151Entity rather than a list. Each map entry becomes one query parameter.
     * Retrofit rejects a null key or value when the request is built, so an unset filter has to be
     * left out of the map rather than mapped to null.
     */
    @GET("api/v151/sett/order/list")
    Observable<BaseEntity<SettV151Entity>> getSettlementListV151(@QueryMap Map<String, String> param);

    /**
     * 微结算-餐厅单据2(可统计)
     */
    @GET("api/settlement/order/list/sum")
    Observable<BaseEntity<SettlementSumEntity>> getSettlementSummary(@QueryMap Map<String, String> param);

    /**
     * This is the v151 counterpart of getSettlementSummary. Both decode into SettlementSumEntity,
     * so a caller can switch path families without changing how it reads the totals.
     */
    @GET("api/v151/sett/order/list/sum")
    Observable<BaseEntity<SettlementSumEntity>> getSettlementSummaryV151(@QueryMap Map<String, String> param);

    /**
     * 出单-餐厅结算单详情
     */
    @GET("api/settlement/order/detail")
    Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(@Query("id") int id);

    /**
     * 出单-取消餐厅结算单
     */
    @FormUrlEncoded
    @PUT("api/settlement/order/cancel")
    Observable<BaseEntity<String>> cancelSettlement(@Field("id") Integer id);

    /**
     * 结算-配送单
     */
    @FormUrlEncoded
    @POST("api/settlement/release")
    Observable<BaseEntity<SettlementDetailEntity>> getSettlementDetail(@Field("resId") Integer resId,
                                                                       @Field("ids") String ids);


    /**
     * 结算-确认结算
     */
    @PUT("api/settlement/release")
    Observable<BaseEntity<SettlementCompleteEntity>> submitSettlement(@Body RequestBody body);

    /**
     * 结算-结算预览
     */
    @GET("api/v140/js/preview")
    Observable<BaseEntity<SettlementPrintEntity>> getSettlementPreview(@Query("id") Integer id);

    /**
     * 结算-提交结算单签名、打印
     */
    @FormUrlEncoded
    @PUT("api/v135/sign/js")
    Observable<BaseEntity<SettlementPrintEntity>> submitSettlementSign(@Field("id") Integer id, @Field("img") String img);

    /**
     * 结算-再次结算
     */
    @FormUrlEncoded
    @PUT("api/settlement/order/back")
    Observable<BaseEntity<String>> backSettlement(@Field("id") Integer id);


    /**
     * 收款-收款详情
     */
    @GET("api/settlement/order/skInfo")
    Observable<BaseEntity<CollectionMoneyEntity>> getCollectionDetail(@Query("id") Integer id);

    /**
     * 收款-确定收款
     */
    @POST("api/settlement/order/sk")
    Observable<BaseEntity<SettlementCompleteEntity>> collectionSubmit(@Body RequestBody body);

    /**
     * 收款-配送单
     */
    @GET("api/settlement/release/resOutOrder")
    Observable<BaseEntity<List<DelOrderEntity>>> getDelOrderList(@Query("id") Integer id);

    /**
     * 收款-获取收款凭证
     */
    @GET("api/v137/sign/sk/preview")
    Observable<BaseEntity<ReceiptPrintEntity>> getReceiptPreview(@Query("skId") Integer skId);

    /**
     * 收款-提交收款单签名、打印
     */
    @FormUrlEncoded
    @PUT("api/v135/sign/sk")
    Observable<BaseEntity<ReceiptPrintEntity>> submitReceiptSign(@Field("skId") Integer skId, @Field("img") String img);

    /**
     * 结算模块-获取结算签收状态(是否可结算)
     */
    @GET("api/settlement/release/checkOrderNum")
    Observable<BaseEntity<String>> getSettlementState();

    /**
     * 结算模块-获得最新结算点
     */
    @GET("api/v140/settlement/release/resList")
    Observable<BaseEntity<CheckRestListEntity>> getSettlementResList(@Query("lat") String lat, @Query("lon") String lon);

    /**
     * 催款功能-获取催款餐厅数量
     */
    @GET("api/v139/res/notice/resNum")
    Observable<BaseEntity<Integer>> getPressMoney();

    /**
     * 催款功能-催款
     */
    @POST("api/v139/res/notice/notice")
    Observable<BaseEntity<Integer>> pressForMoney();

}
