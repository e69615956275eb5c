/*
 * Declares the Retrofit HTTP endpoints for delivery routes: listing routes, fetching a route's
 * restaurants, finding restaurants not yet linked, and creating, updating and deleting a route.
 * Each method returns an RxJava Observable of a BaseEntity wrapper around the payload.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteSelectRestInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The two detail methods call the same GET with the same id query, and the two update methods send
 * the same PUT. So each pair differs only in how callers use it.
 */
public interface RouteService {

    /**
     * 获取线路列表
     * */
    @GET("api/ucenter/route/list")
    Observable<BaseEntity<List<RouteInfo>>> getRouteList();

    /**
     * 获取线路详情
     * */
    @GET("api/ucenter/route/detail")
    Observable<BaseEntity<List<RouteRestInfo>>> getRouteDetail(@Query("id")Integer id);

    /**
     * 获取线路详情(含线路下餐厅)
     * */
    @GET("api/ucenter/route/detail")
    Observable<BaseEntity<List<RouteRestInfo>>>  getRouteRestList(@Query("id")Integer id);

    /**
     * The ids value is sent as one string query parameter. Retrofit leaves the parameter out when
     * ids is null.
     */
    @GET("api/ucenter/route/res/unLinkRes")
    Observable<BaseEntity<List<RouteSelectRestInfo>>> getRouteUnRestList(@Query("ids") String ids);

    /**
     * 修改线路
     * */
    @PUT("api/ucenter/route")
    Observable<BaseEntity<Integer>> updateRoute(@Body RequestBody body);

    /**
     * 修改线路下餐厅
     * */
    @PUT("api/ucenter/route")
    Observable<BaseEntity<Integer>> updateRouteRestList(@Body RequestBody body);

    /**
     * 新增线路
     * */
    @POST("api/ucenter/route")
    Observable<BaseEntity<Integer>> addRoute(@Body RequestBody body);

    /**
     * 删除线路
     * */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE",path = "api/ucenter/route",hasBody = true)
    Observable<BaseEntity<Integer>> deleteRoute(@Field("id") int id);




}
