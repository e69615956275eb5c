/*
 * Declares the calls used on a restaurant's detail screen: saving it, reading it, reading
 * tableware types, and cancelling or deleting it. Each method returns an RxJava Observable of the
 * server's BaseEntity reply, and the save methods take a RequestBody the caller builds.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TbTypeEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * addRestaurant and updateRestaurant are two names for one PUT to the same path with the same body
 * type, so only the body can tell a create from a change. getRestaurantDetail and cancelRestaurant
 * take a primitive int, so their id is always sent.
 */
public interface RestaurantDetailService {

    /**
     * 新增或者修改餐厅
     */
    @PUT("api/ucenter/restauran/addAndUpdateRes")
    Observable<BaseEntity<Integer>> addRestaurant(@Body RequestBody body);

    /**
     * 新增或者修改餐厅
     */
    @PUT("api/ucenter/restauran/addAndUpdateRes")
    Observable<BaseEntity<Integer>> updateRestaurant(@Body RequestBody body);

    /**
     * 获取餐厅详情
     */
    @GET("api/ucenter/restauran/detail")
    Observable<BaseEntity<RestaurantEntity>> getRestaurantDetail(@Query("id") int id);

    /**
     * 获取餐具类型列表
     */
    @GET("api/ucenter/restauran/tablewareType")
    Observable<BaseEntity<List<TbTypeEntity>>> getTbTypeList();

    /**
     * 注销餐厅
     */
    @FormUrlEncoded
    @PUT("api/ucenter/restauran/cancelRestaurant")
    Observable<BaseEntity<RestaurantEntity>> cancelRestaurant(@Field("id") int id);


    /**
     * 删除餐厅
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE", path = "api/ucenter/restauran", hasBody = true)
    Observable<BaseEntity<String>> deleteRestaurant(@Field("id") Integer resId);

}
