package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 版本service层
 */
public interface VersionService {
    /**
     * app版本更新
     * v1.4.0检测更新
     */
    @GET("api/v140/version/v2")
    Observable<BaseEntity<VersionEntity>> getPersonVersionInfo(@Query("type") String sysType,
                                                               @Query("versionStr") String history);

    /**
     * app版本更新
     * v1.4.0检测更新
     */
    @GET("api/v140/version")
    Observable<BaseEntity<VersionEntity>> getVersionInfo(@Query("type") String sysType,
                                                         @Query("versionStr") String versionStr);
}
