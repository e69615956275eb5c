/*
 * Declares the HTTP calls for a rider's delivery orders. They cover creating and editing orders,
 * reserving and reporting tableware per restaurant, clocking in at restaurants, signatures,
 * settlement, print previews, quick reorders and supplements. Retrofit builds the implementation
 * at runtime. Each method returns an RxJava Observable that carries the server's reply wrapped in
 * BaseEntity, and the request is sent when that Observable is subscribed. Simple calls send a few
 * @Query or form @Field values, while the richer ones take a RequestBody that the caller must
 * build and serialize. Several endpoints serve more than one method, told apart only by which
 * parameters are sent.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.home.entity.DeliveryOutOrderEntity;
import com.renvolix.delivery.mvp.home.entity.FastOutEntity;
import com.renvolix.delivery.mvp.my.entity.SupplementEntity;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.ClockDistanceEntity;
import com.renvolix.delivery.mvp.outorder.entity.DelSummaryEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveredEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderDetailEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.SortRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;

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

public interface OutOrderNewService {

    /**
     * 配送单新增餐厅
     */
    @FormUrlEncoded
    @POST("api/outOrder/addRes")
    Observable<BaseEntity<String>> addRest(@Field("orderId") Integer orderId, @Field("resId") Integer resId, @Field("actual") Integer actual, @Field("recovery") Integer recovery, @Field("haveTbNum") Integer haveTbNum);


    /**
     * 查询配送单是否可被编辑
     */
    @GET("api/outOrder/deliveryOrder/edit/detail/checkUpdateRes")
    Observable<BaseEntity<OutRestTbEntity>> checkDelOrderRestEditable(@Query("id") int id);

    /**
     * 餐厅打卡
     */
    @PUT("api/outOrder/res/clock")
    Observable<BaseEntity<String>> clockRes(@Body RequestBody requestBody);

    /**
     * 获取骑手当前打卡位置与餐厅距离
     */
    @GET("api/outOrder/res/clock/distance")
    Observable<BaseEntity<ClockDistanceEntity>> getClockDistance(@Query("resId") Integer resId, @Query("lon") String lon, @Query("lat") String lat);

    /**
     * 提交餐厅位置
     */
    @FormUrlEncoded
    @PUT("api/v140/resLocation")
    Observable<BaseEntity<Integer>> submitRestLocation(@Field("lat") String lat, @Field("lon") String lon, @Field("resId") Integer resId, @Field("address") String address);


    /**
     * 获取配送单列表
     */
    @GET("api/outOrder/list")
    Observable<BaseEntity<List<OutOrderEntity>>> getList(@QueryMap Map<String, String> params);

    /**
     * 获取已配送餐厅列表
     */
    @GET("api/v150/outOrder/restaurants/already")
    Observable<BaseEntity<DeliveredEntity>> getDelRestList(@Query("outOrderId") int orderId);

    /**
     * 获取已配送餐厅数量汇总
     */
    @GET("api/v150/outOrder/restaurants/num")
    Observable<BaseEntity<DelSummaryEntity>> getDelSummary(@Query("outOrderId") int orderId);

    /**
     * 获取骑手配送单餐厅列表（最近签到/最近点击/搜索）
     */
    @GET("api/v140/outOrder/restaurants")
    Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestList(@Query("lat") String lat, @Query("lon") String lon, @Query("outOrderId") Integer outOrderId);

    /**
     * 获取骑手配送单餐厅列表（按首字母排序）
     */
    @GET("api/v150/outOrder/restaurants/initials")
    Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestList(@Query("outOrderId") Integer outOrderId);

    /**
     * 获取骑手配送单附近餐厅列表
     */
    @GET("api/v150/outOrder/restaurants/nearby")
    Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestNearbyList(@Query("lat") String lat, @Query("lon") String lon, @Query("outOrderId") Integer outOrderId);

    /**
     * 获取骑手根据已选餐具排序后的餐厅列表
     */
    @GET("api/v150/outOrder/restaurants/tborder/sort")
    Observable<BaseEntity<SortRestListEntity>> getOrderResListBySort(@Query("outOrderId") Integer outOrderId);

    /**
     * 获取骑手配送配餐具订单餐厅列表（按首字母排序）
     */
    @GET("api/v150/outOrder/restaurants/tborder/initials")
    Observable<BaseEntity<CheckRestListEntity>> getOrderRestList(@Query("outOrderId") Integer outOrderId);

    /**
     * 获取骑手配送配餐具订单附近餐厅列表
     */
    @GET("api/v150/outOrder/restaurants/tborder/nearby")
    Observable<BaseEntity<CheckRestListEntity>> getOrderRestNearbyList(@Query("lat") String lat, @Query("lon") String lon, @Query("outOrderId") Integer outOrderId);

    /**
     * 获取最近签到餐厅
     */
    @GET("api/outOrder/release/resList")
    Observable<BaseEntity<List<OutRestListEntity>>> getRestaurantList();

    /**
     * 获取附近餐厅
     */
    @GET("api/outOrder/release/resList")
    Observable<BaseEntity<List<OutRestListEntity>>> getRestaurantList(@Query("ids") String ids);

    /**
     * 获取搜索餐厅
     */
    @GET("api/outOrder/release/resList")
    Observable<BaseEntity<List<OutRestListEntity>>> getRestaurantList(@Query("id") int id);

    /**
     * 获取其他餐具类型
     */
    @POST("api/outOrder/outOrderTypes/v2")
    Observable<BaseEntity<List<OutRestTbTypeListEntity>>> getOtherTbType(@Body RequestBody requestBody);

    /**
     * 获取餐厅预留餐具
     */
    @POST("api/outOrder/restaurantTypes")
    Observable<BaseEntity<OutRestTbEntity>> getRestaurantTbNum(@Body RequestBody requestBody);

    /**
     * 获取配送单订单餐厅餐具预留
     */
    @GET("api/outOrder/deliveryOrder/edit/detail")
    Observable<BaseEntity<OutRestTbEntity>> getRestaurantTbNum(@Query("id") Integer outorderId);

    /**
     * 骑手预留餐厅餐具
     */
    @POST("api/outOrder/release")
    Observable<BaseEntity<SubmitOutOrderResultEntity>> submitRestaurantTbNum(@Body RequestBody requestBody);

    /**
     * 获取配送单详情
     */
    @GET("/api/outOrder/detail")
    Observable<BaseEntity<OutOrderDetailEntity>> getOutOrderDetail(@Query("id") Integer id);

    /**
     * 确认开始配送
     */
    @FormUrlEncoded
    @PUT("api/outOrder/startOrder")
    Observable<BaseEntity<String>> onStartDelivery(@Field("id") Integer outOrderId);

    /**
     * 结束配送
     */
    @FormUrlEncoded
    @PUT("api/outOrder/over")
    Observable<BaseEntity<String>> onEndDelivery(@Field("id") Integer outOrderId);

    /**
     * 编辑配送单
     */
    @FormUrlEncoded
    @PUT("api/outOrder/actualAndRecovery")
    Observable<BaseEntity<String>> onEditOrder(@Field("id") Integer orderId, @Field("actual") Integer actual, @Field("recovery") Integer recovery, @Field("haveTbNum") Integer haveTbNum);

    /**
     * 上报餐具
     */
    @FormUrlEncoded
    @PUT("api/outOrder/actualAndRecovery")
    Observable<BaseEntity<String>> onEditOrder(@Field("id") Integer orderId, @Field("actual") Integer actual, @Field("recovery") Integer recovery, @Field("haveTbNum") Integer haveTbNum, @Field("backCountNum") Integer backCountNum);

    /**
     * 再次上报
     */
    @FormUrlEncoded
    @PUT("api/outOrder/updateActualAndRecovery")
    Observable<BaseEntity<String>> onUpdateOrder(@Field("id") Integer orderId, @Field("actual") Integer actual, @Field("recovery") Integer recovery, @Field("haveTbNum") Integer haveTbNum, @Field("backCountNum") Integer backCountNum);

    /**
     * 获取签名设置
     */
    @GET("api/common/signSetting")
    Observable<BaseEntity<SignSettingEntity>> getSignSetting();

    /**
     * 提交签名
     */
    @FormUrlEncoded
    @PUT("api/v135/sign/ps")
    Observable<BaseEntity<Integer>> submitSign(@Field("id") Integer orderId, @Field("img") String signatureImg);

    /**
     * 查询待结算配送费用信息
     */
    @POST("api/v135/ps/waitSettInfo")
    Observable<BaseEntity<DeliveryPriceEntity>> getDayDeliveryPriceInfo(@Body RequestBody requestBody);

    /**
     * 获取配送单打印预览
     */
    @GET("api/v140/ps/preview")
    Observable<BaseEntity<DeliveryPrintEntity>> getDeliveryPreview(@Query("id") Integer orderId);

    /**
     * 获取配送单收款打印预览
     */
    @GET("api/v140/ps/sk/preview")
    Observable<BaseEntity<DeliveryReceiptPrintEntity>> getDeliveryReceiptPreview(@Query("id") Integer orderId,
                                                                                 @Query("skId") Integer skId);


    /**
     * 查询是否开启餐具订单
     */
    @GET("api/common/isOpenTbOrder")
    Observable<BaseEntity<Integer>> isOpenTbOrder();

    /**
     * 提交非日结配送单
     */
    @POST("api/outOrder/unDay")
    Observable<BaseEntity<OutDeliveryResultEntity>> submitUnDayDelivery(@Body RequestBody requestBody);


    /**
     * 配送单挂账
     */
    @POST("api/v135/ps/onCredit")
    Observable<BaseEntity<OutDeliveryResultEntity>> onCredit(@Body RequestBody requestBody);

    /**
     * 取消配送
     */
    @FormUrlEncoded
    @PUT("api/outOrder/cancel")
    Observable<BaseEntity<String>> onCancelDelivery(@Field("id") Integer outOrderId);

    /**
     * 获取打印权限
     */
    @GET("api/auth/ticket")
    Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(@Query("resId") Integer resId);

    /**
     * 修改打印
     */
    @FormUrlEncoded
    @PUT("api/auth/ticket/resOnOffState")
    Observable<BaseEntity<Integer>> updateShowAuth(@Field("resId") Integer resId, @Field("onOffState") Integer state);

    /**
     * 日结配送单结算
     */
    @POST("api/v137/ps/submitSett")
    Observable<BaseEntity<OutDeliveryResultEntity>> submitDayDelivery(@Body RequestBody requestBody);

    /**
     * 查询骑手是否需要快速补单
     */
    @GET("api/v140/addPsOrder/check")
    Observable<BaseEntity<Integer>> supplementOrder();

    /**
     * 获取补单列表
     */
    @GET("api/v140/addPsOrder/list")
    Observable<BaseEntity<List<SupplementEntity>>> getSupplementList(@Query("currPage") Integer startPage, @Query("pageSize") Integer pageSize,
                                                                     @Query("k") String keyword);

    /**
     * 快速出单
     */
    @GET("api/outOrder/release/route/fastOut")
    Observable<BaseEntity<FastOutEntity>> fastOut();

    /**
     * 获取配送单开关状态
     */
    @GET("api/outOrder/release/check")
    Observable<BaseEntity<DeliveryOutOrderEntity>> getOutState(@Query("source") int appSource);

    /**
     * 修改日结配送单结算
     */
    @PUT("api/v137/ps/edit/day")
    Observable<BaseEntity<OutDeliveryResultEntity>> updateDayDelivery(@Body RequestBody requestBody);

    /**
     * 编辑非日结配送单
     */
    @PUT("api/v137/ps/edit/unDay")
    Observable<BaseEntity<OutDeliveryResultEntity>> editUnDayDelivery(@Body RequestBody requestBody);

    /**
     * 查询编辑配送单的费用信息
     */
    @POST("api/v137/ps/edit")
    Observable<BaseEntity<DeliveryPriceEntity>> getEditDayDeliveryPriceInfo(@Body RequestBody requestBody);

}
