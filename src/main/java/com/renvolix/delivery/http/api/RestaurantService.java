/*
 * Declares the calls for managing a rider's restaurants. They cover searching, listing, saving and
 * deleting restaurants, tableware types and per-restaurant type settings, route assignment,
 * bindGzh and the getRestHelp QR code, contacts, labels, and per-restaurant delivery-order lists
 * with bill previews. Retrofit turns each method into an RxJava Observable of the server's
 * BaseEntity reply, sent when subscribed. Plain lookups pass @Query values or a @QueryMap, and
 * structured saves take a caller-built RequestBody. getRestaurantList and getDelOrderList turn
 * every map entry into a query parameter, so callers choose the filters.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestTbTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.CheckStateEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestHelpEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelItemEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListInfo;
import com.renvolix.delivery.mvp.my.restaurant.entity.TbTypeEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RestaurantService {

    /**
     * 根据今日配送/未完成/搜索 获取所有餐厅
     */
    @GET("api/v137/ps/addRes")
    Observable<BaseEntity<List<RestaurantEntity>>> getAllRestaurantList(@Query("k") String key, @Query("outOrderId") Integer orderId);

    /**
     * 根据名称、联系人、电话搜索餐厅
     */
    @GET("api/ucenter/restauran/search")
    Observable<BaseEntity<List<RestaurantEntity>>> getSearchRestaurantList(@Query("k") String key);

    /**
     * 获取我的餐厅列表
     */
    @GET("api/ucenter/restauran/list")
    Observable<BaseEntity<RestaurantListInfo>> getRestaurantList(@QueryMap Map<String, String> map);

    /**
     * 新增或者修改餐厅
     */
    @POST("api/ucenter/restauran/addAndUpdateRes")
    Observable<BaseEntity<Integer>> addRestaurant(@Body RequestBody body);

    /**
     * 获取餐厅详情
     */
    @GET("api/ucenter/restauran/detail")
    Observable<BaseEntity<RestaurantEntity>> getRestaurantDetail(@Query("id") int id);

    /**
     * 删除餐厅
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE", path = "api/ucenter/restauran", hasBody = true)
    Observable<BaseEntity<Integer>> deleteRestaurant(@Field("id") Integer resId);

    /**
     * 修改餐厅基本信息
     */
    @PUT("api/ucenter/restauran/baseInfo")
    Observable<BaseEntity<Integer>> updateRestaurant(@Body RequestBody body);

    /**
     * 检查新增餐厅权限
     */
    @GET("api/ucenter/restauran/addResCheck")
    Observable<BaseEntity<Integer>> checkAddRestAuth();

    /**
     * 获取规格类型列表
     */
    @GET("api/ucenter/restauran/tablewareType")
    Observable<BaseEntity<List<TbTypeEntity>>> getTbTypeList();

    /**
     * 修改餐具类型
     */
    @PUT("api/ucenter/restauran/type")
    Observable<BaseEntity<Integer>> updateTablewareType(@Body RequestBody requestBody);

    /**
     * 添加餐具类型
     */
    @POST("api/ucenter/restauran/type")
    Observable<BaseEntity<Integer>> addTablewareType(@Body RequestBody requestBody);

    /**
     * 删除餐具类型
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE", path = "api/ucenter/restauran/type", hasBody = true)
    Observable<BaseEntity<Integer>> deleteTablewareType(@Field("rtpId") Integer rtpId);

    /**
     * 保存餐厅规格配置修改
     */
    @PUT("api/ucenter/restauran/types")
    Observable<BaseEntity<Integer>> updateTbTypes(@Body RequestBody requestBody);

    /**
     * 餐厅详情-保存关联微信公众号
     */
    @FormUrlEncoded
    @PUT("api/ucenter/restauran/bindGzh")
    Observable<BaseEntity<Integer>> bindGzh(@Field("id") Integer resId, @Field("rgId") Integer rgId);

    /**
     * 修改配送路线
     */
    @PUT("api/ucenter/restauran/routes")
    Observable<BaseEntity<Integer>> updateRestRoute(@Body RequestBody requestBody);

    /**
     * 获取配送路线
     */
    @GET("api/ucenter/restauran/routes")
    Observable<BaseEntity<List<RouteFilterEntity>>> getRestRoute();

    /**
     * 获取餐厅公众号二维码
     */
    @GET("api/ucenter/restauran/qrCodeGzh")
    Observable<BaseEntity<RestHelpEntity>> getRestHelp(@Query("id") Integer resId);

    /**
     * 获取餐厅规格类型比例
     */
    @GET("api/ucenter/restauran/types")
    Observable<BaseEntity<RestTbTypeEntity>> getRestTbType(@Query("resId") Integer resId);

    /**
     * 校验餐厅手机号是否可以填写
     */
    @GET("api/ucenter/restauran/checkResPhone")
    Observable<BaseEntity<CheckStateEntity>> checkResPhone(@Query("phone") String phone);

    /**
     * 新增联系人
     */
    @POST("api/ucenter/restauran/contacts")
    Observable<BaseEntity<Integer>> addRestContract(@Body RequestBody requestBody);

    /**
     * 编辑联系人
     */
    @PUT("api/ucenter/restauran/contacts")
    Observable<BaseEntity<Integer>> editRestContract(@Body RequestBody requestBody);

    /**
     * 删除联系人
     */
    @DELETE("api/ucenter/restauran/contacts")
    Observable<BaseEntity<Integer>> deleteRestContract(@Query("contactsId") long contactsId);

    /**
     * 验证是否有餐具配置权限
     */
    @GET("api/ucenter/restauran/editPriceAuth")
    Observable<BaseEntity<Integer>> checkAuthEditTableware();

    /**
     * 获取配送单列表
     */
    @GET("api/v150/res/psOrder/list")
    Observable<BaseEntity<List<DelOrderEntity>>> getDelOrderList(@QueryMap Map<String, String> params);

    /**
     * 获取账单预览
     */
    @GET("api/v150/res/psOrder/list/preview")
    Observable<BaseEntity<DelOrderPrintEntity>> getDelOrderPreview(@Query("resId") int resId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * 获取账单截图预览
     */
    @GET("api/v150/res/psOrder/list/preview/phone/screenshot")
    Observable<BaseEntity<DelOrderPrintEntity>> getBillPicPreview(@Query("resId") int resId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * 获取标签列表
     */
    @GET("/api/ucenter/restauran/label")
    Observable<BaseEntity<RestaurantLabelEntity>> getRestaurantLabel(@Query("id") int resId);

    /**
     * 新建标签
     */
    @POST("/api/ucenter/restauran/label")
    Observable<BaseEntity<RestaurantLabelItemEntity>> addRestaurantLabel(@Query("id") int id, @Query("labelName") String labelName);

    /**
     * 绑定标签
     */
    @POST("/api/ucenter/restauran/label")
    Observable<BaseEntity<RestaurantLabelItemEntity>> bindRestaurantLabel(@Query("id") int id, @Query("labelId") int labelId);

    /**
     * 删除标签
     */
    @DELETE("/api/ucenter/restauran/label")
    Observable<BaseEntity<Integer>> deleteRestaurantLabel(@Query("linkId") int linkId);


}
