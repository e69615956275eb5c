/*
 * Retrofit GET of api/common/agreement; the type query parameter selects the text, which comes
 * back wrapped in BaseEntity.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AgreementService {
    @GET("api/common/agreement")
    Observable<BaseEntity<String>> getAgreement(@Query("type") String type);
}
