/*
 * Retrofit endpoints for login and account handling: password and SMS login, sending and checking
 * SMS codes, password update, token refresh, logout, account switching and phone cancellation. The
 * login and replace calls take a RequestBody the caller builds, so the caller sets its content
 * type, while sendSms and updatePassword send form fields.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.entity.UserListEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface LoginService {

    /**
     * Retrofit sends the RequestBody as given and adds no form encoding.
     */
    @POST("api/login/pwdLogin")
    Observable<BaseEntity<LoginUserInfoEntity>> pwdlogin(@Body RequestBody requestBody);

    /**
     * type is a primitive int, so it is always sent. lon and lat are sent with the phone number as
     * form fields.
     */
    @FormUrlEncoded
    @POST("api/login/sendSms")
    Observable<BaseEntity<LoginUserInfoEntity>> sendSms(@Field("phone") String phone,
                                                        @Field("type") int type,
                                                        @Field("lon") String lon,
                                                        @Field("lat") String lat);

    /**
     * The phone number and SMS code go in the URL query, unlike updatePassword, which sends them
     * in the form body.
     */
    @GET("api/login/checkSms")
    Observable<BaseEntity<LoginUserInfoEntity>> checkSms(@Query("phone") String phone,
                                                         @Query("sms") String sms);

    /**
     * PUT with form fields, so the phone number, new password and SMS code travel in the request
     * body, not in the URL.
     */
    @FormUrlEncoded
    @PUT("api/login/password")
    Observable<BaseEntity<LoginUserInfoEntity>> updatePassword(@Field("phone") String phone,
                                                               @Field("password") String password,
                                                               @Field("sms") String sms);

    @POST("api/login/smsLogin")
    Observable<BaseEntity<LoginUserInfoEntity>> smsLogin(@Body RequestBody requestBody);

    /**
     * Takes no arguments and returns an Integer.
     */
    @PUT("api/common/token")
    Observable<BaseEntity<Integer>> refreshToken();

    @POST("api/login/logou")
    Observable<BaseEntity<LoginUserInfoEntity>> loginOut();

    /**
     * Both userId and key are query parameters; if either is null, that parameter is left out.
     */
    @GET("api/login/temp/choose/list")
    Observable<BaseEntity<UserListEntity>> getUserList(@Query("userId") String userId,
                                                       @Query("key") String key);

    @POST("api/login/replace")
    Observable<BaseEntity<LoginUserInfoEntity>> replaceLogin(@Body RequestBody requestBody);

    @POST("api/login/logout2")
    Observable<BaseEntity<String>> cancelPhone();

    /**
     * The path is "cozing", with no api/ prefix, unlike every other path in this interface.
     */
    @GET("cozing")
    Observable<BaseEntity<LoginUserInfoEntity>> serviceApi();
}
