/*
 * Declares the single Retrofit call that submits feedback text as a url-encoded form POST.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SuggestService {
    /**
     * 我的-意见反馈提交
     */
    @FormUrlEncoded
    @POST("api/ucenter/feedback")
    Observable<BaseEntity<String>> submitSuggest(@Field("content") String content);
}
