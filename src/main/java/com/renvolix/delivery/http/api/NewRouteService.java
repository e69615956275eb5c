/*
 * Outbound-order route endpoints: the route list and the types/v2 data are both looked up by an
 * ids string, and submitTbNum posts a body the caller builds, returning a
 * SubmitOutOrderResultEntity.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewRouteService {

    /**
     * ids is a single String, so several ids must already be joined by the caller. A null ids
     * leaves the parameter out.
     */
    @GET("api/outOrder/release/route/list")
    Observable<BaseEntity<List<OutRouteInfo>>> getRouteList(@Query("ids") String ids);

    @GET("api/outOrder/release/route/types/v2")
    Observable<BaseEntity<OutOrderTypeAuthEntity>> getTbList(@Query("ids") String ids);

    /**
     * The RequestBody is sent as given, so the caller chooses its content and media type.
     */
    @POST("api/outOrder/release/route")
    Observable<BaseEntity<SubmitOutOrderResultEntity>> submitTbNum(@Body RequestBody requestBody);
}
