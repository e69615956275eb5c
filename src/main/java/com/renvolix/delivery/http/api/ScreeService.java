/*
 * Declares the Retrofit endpoints that fetch the option lists used to filter records. Each is a
 * parameterless GET under api/common whose list comes wrapped in BaseEntity and is delivered
 * through an RxJava Observable. The calls share no state and can run in any order.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * Retrofit builds the implementation. Since no method declares parameters, each request is just
 * its fixed relative path. getCategoryList and getQsList hit different paths and decode into
 * different entity types.
 */
public interface ScreeService {
    /**
     * 筛选条件-线路列表
     */
    @GET("api/common/searchParamByRoutes")
    Observable<BaseEntity<List<RouteFilterEntity>>> getRouteList();

    /**
     * 类型筛选项列表
     */
    @GET("api/common/searchParamByCategory")
    Observable<BaseEntity<List<RestCategoryEntity>>> getCategoryList();

    /**
     * 类型筛选项列表
     */
    @GET("api/common/searchParamByQsType")
    Observable<BaseEntity<List<ConfirmFilterEntity>>> getQsList();

    /**
     * 结算类型筛选项列表
     */
    @GET("api/common/searchParamBySettType")
    Observable<BaseEntity<List<SettTypeFilterEntity>>> getSettTypeList();

    /**
     * 特标类型筛选项列表
     */
    @GET("api/common/searchParamByType")
    Observable<BaseEntity<List<TbTypeFilterEntity>>> getTbTypeList();
}
