/*
 * Declares two parameterless Retrofit GETs, each wrapped in BaseEntity: one returns an Integer
 * red-dot status, and the other returns the hidden-order-price setting.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface StartService {

    /**
     * 获取最新红点状态
     */
    @GET("api/outOrder/release/ingRedSpot")
    Observable<BaseEntity<Integer>> checkPoint();


    /**
     * 按结算类型查询是否隐藏单据价格
     */
    @GET("api/common/hiddenOrderPriceBySettType")
    Observable<BaseEntity<HiddenPriceEntity>> checkHiddenOrderPrice();
}
