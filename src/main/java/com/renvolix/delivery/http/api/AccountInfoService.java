/*
 * Retrofit declarations for account-setting endpoints under api/ucenter/setting/account, each
 * returning an RxJava Observable of a BaseEntity that wraps a String. getSms sends a code to a
 * phone, and checkSms takes that code. disinfectionPassword also sends an sms field, and
 * disinfectionPhone posts a caller-built body.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AccountInfoService {

    @GET("api/ucenter/setting/account/phone")
    Observable<BaseEntity<String>> getCompanyPhone();

    /**
     * A form-encoded POST that sends phone and the integer type as form fields.
     */
    @FormUrlEncoded
    @POST("api/ucenter/setting/account/sendSms")
    Observable<BaseEntity<String>> getSms(@Field("phone") String phone, @Field("type") int type);

    @GET("api/ucenter/setting/account/checkSms")
    Observable<BaseEntity<String>> checkSms( @Query("sms") String sms);

    @FormUrlEncoded
    @PUT("api/ucenter/setting/account/disinfectionPassword")
    Observable<BaseEntity<String>> disinfectionPassword( @Field("sms") String sms,@Field("password") String password);

    /**
     * A raw body, so the caller builds the RequestBody and sets its content type.
     */
    @PUT("api/ucenter/setting/account/disinfectionPhone")
    Observable<BaseEntity<String>> disinfectionPhone(@Body RequestBody requestBody);

}
