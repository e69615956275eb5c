/*
 * Eight parameterless GET endpoints under api/ucenter/statis/statis. The base path and each suffix
 * (pstj, jsd, ct, xj, wb, crktj, userInfo) have their own method. All of them return the same
 * MyDataEntity type, so the type alone does not show which endpoint a result came from.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.entity.MyDataEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MyDataService {

    @GET("api/ucenter/statis/statis")
    Observable<BaseEntity<MyDataEntity>> getHomeStatis();

    @GET("api/ucenter/statis/statis/pstj")
    Observable<BaseEntity<MyDataEntity>> getPstjStatis();

    @GET("api/ucenter/statis/statis/jsd")
    Observable<BaseEntity<MyDataEntity>> getJsdStatis();

    @GET("api/ucenter/statis/statis/ct")
    Observable<BaseEntity<MyDataEntity>> getCtStatis();

    @GET("api/ucenter/statis/statis/xj")
    Observable<BaseEntity<MyDataEntity>> getXjStatis();

    @GET("api/ucenter/statis/statis/wb")
    Observable<BaseEntity<MyDataEntity>> getWbStatis();

    @GET("api/ucenter/statis/statis/crktj")
    Observable<BaseEntity<MyDataEntity>> getCrktjStatis();

    @GET("api/ucenter/statis/statis/userInfo")
    Observable<BaseEntity<MyDataEntity>> getUserInfoStatis();
}
