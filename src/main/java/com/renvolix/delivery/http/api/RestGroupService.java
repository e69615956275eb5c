/*
 * Declares the user-centre calls for delivery routes. They list routes, list one route's
 * restaurants, and create, rename, delete a route or reassign its restaurants. Every method
 * returns an RxJava Observable of the BaseEntity reply, fired when subscribed.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;
import com.renvolix.delivery.mvp.my.group.entity.GroupRestListEntity;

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

public interface RestGroupService {
    /**
     * 获取配送路线列表
     */
    @GET("api/ucenter/group")
    Observable<BaseEntity<List<GroupEntity>>> getRestGroup();

    /**
     * 获取要展示的配送路线餐厅列表
     */
    @GET("api/ucenter/group/res")
    Observable<BaseEntity<GroupRestListEntity>> getRestGroupList(@Query("groupId") Integer groupId, @Query("groupName") String groupName);

    /**
     * 新增配送路线
     */
    @FormUrlEncoded
    @POST("api/ucenter/group")
    Observable<BaseEntity<String>> addRestGroup(@Field("groupName") String groupName);

    /**
     * 修改配送路线名称
     */
    @FormUrlEncoded
    @PUT("api/ucenter/group")
    Observable<BaseEntity<String>> updateRestGroup(@Field("id") Integer groupId, @Field("groupName") String groupName);

    /**
     * 删除配送路线
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE", path = "api/ucenter/group", hasBody = true)
    Observable<BaseEntity<String>> deleteRestGroup(@Field("id") Integer groupId);

    /**
     * 修改配送路线餐厅
     */
    @PUT("api/ucenter/group/res")
    Observable<BaseEntity<String>> updateRestGroupList(@Body RequestBody requestBody);
}
