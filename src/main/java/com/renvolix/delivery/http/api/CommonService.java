/*
 * Retrofit GET endpoints for shared lookups: a restaurant's official-account binding state, the
 * settlement settings page data, share content and the home page red-dot flags. Each response
 * arrives as a BaseEntity-wrapped payload in an RxJava Observable. The two getShareInfo overloads
 * hit the same path and differ only in whether an id query parameter is sent.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getRedIcon sends redDotColumns as one query value, so the caller must join the column names
 * shown in its documented example into that string before the call.
 */
public interface CommonService {

    /**
     * 查询餐厅的 微信公众号 绑定信息
     */
    @GET("api/common/disBindMchStateAndResBindGzhState")
    Observable<BaseEntity<ResBindEntity>> checkResBindStatus(@Query("resId") int resId);

    /**
     * 获取结算设置页面数据
     */
    @GET("api/common/shouKuanSetting")
    Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting();

    /**
     * 获取分享信息接口
     */
    @GET("api/common/share")
    Observable<BaseEntity<AppShareContentEntity>> getShareInfo(@Query("target") int target, @Query("targetApp") int targetApp,
                                                               @Query("type") int type);

    /**
     * 获取分享信息接口
     */
    @GET("api/common/share")
    Observable<BaseEntity<AppShareContentEntity>> getShareInfo(@Query("target") int target, @Query("targetApp") int targetApp,
                                                               @Query("type") int type, @Query("id") int id);

    /**
     * 获取首页小红点信息
     *
     * @param redDotColumns {”ROUTE“,"LED"}
     */
    @GET("api/ucenter/red/dot")
    Observable<BaseEntity<RedIconEntity>> getRedIcon(@Query("redDotColumns") String redDotColumns);

}
