/*
 * Sends the device position as form fields and reads an Integer location state.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LocationService {

    @FormUrlEncoded
    @POST("api/common/lbs")
    Observable<BaseEntity<String>> updateLocation(@Field("lat") String lat,
                                                  @Field("lon") String lon);

    @GET("api/common/lbsState")
    Observable<BaseEntity<Integer>> checkLocation();
}
