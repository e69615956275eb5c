/*
 * Retrofit GET endpoint, with no parameters, that asks the server whether another restaurant may
 * be added, delivered as an RxJava Observable.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.AddRestAuthEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AuthService {
    /**
     * 添加餐厅 判断是否可以继续添加餐厅
     */
    @GET("api/auth/res/addAuth")
    Observable<BaseEntity<AddRestAuthEntity>> checkAddRestAuth();
}
