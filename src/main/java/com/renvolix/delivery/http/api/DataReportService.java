/*
 * Declares the Retrofit GET endpoints for the report screens: store warning lists, receivable
 * summaries, restaurant delivery reports, delivery detail reports and the tea-drink (cj) reports,
 * plus the filter option lists those screens load. Each method returns an RxJava Observable
 * wrapping BaseEntity, and with Retrofit's RxJava adapter the request is sent when the Observable
 * is subscribed, once per subscription. The receivable calls share one set of filter parameters,
 * so a screen can ask for the paged list, its sum and its per-type and per-date breakdowns with
 * the same values. The breakdown calls swap paging for a resId that picks one restaurant.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableDateEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReportFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryDataEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryTypeEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReceivableReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations. The paths have no leading
 * slash, so each one resolves relative to the path of the base URL the Retrofit instance was built
 * with.
 */
public interface DataReportService {

    /**
     * Paged store warning list. Retrofit leaves a boxed Integer or String that is null out of the
     * query string, so passing null for warnType, routeId or nameOrSn means the server receives no
     * such parameter at all rather than an empty value.
     */
    @GET("api/report/forms/res/store/warn/list")
    Observable<BaseEntity<RestWarnEntity>> getRestWarnReport(@Query("currPage") Integer currPage,
                                                              @Query("pageSize") Integer pageSize,
                                                              @Query("warnType") Integer warnType,
                                                              @Query("routeId") Integer routeId,
                                                              @Query("nameOrSn") String nameOrSn);
    /**
     * Takes no parameters. It returns the same ReportFilterEntity type as getRestReportFilter, but
     * reads it from the warn path rather than the yshz path.
     */
    @GET("api/report/forms/res/store/warn/searchParam")
    Observable<BaseEntity<ReportFilterEntity>> getRestWarnReportFilter();

    /**
     * Sum row for the receivable report. It takes the same ten parameters, in the same order, as
     * getReceivableReport, so a screen can pass identical arguments to both. The ...IdsStr
     * parameters are single strings, so several ids must already be joined into one value before
     * the call. confirmType is an Integer while settState is a String.
     */
    @GET("api/report/forms/yshz/list/sum")
    Observable<BaseEntity<ReceivableReportEntity>> getReceivableReportTotal (@Query("currPage") Integer currPage,
                                                                             @Query("pageSize") Integer pageSize,
                                                                             @Query("startDate") String startDate,
                                                                             @Query("endDate") String endDate,
                                                                             @Query("resName") String resName,
                                                                             @Query("routeIdsStr") String routeIdsStr,
                                                                             @Query("deliveryIdsStr") String deliveryIdsStr,
                                                                             @Query("settTypeIdsStr") String settTypeIdsStr,
                                                                             @Query("confirmType") Integer confirmType,
                                                                             @Query("settState") String settState);


    /**
     * Paged receivable list from the v2 path. Its result type is ReceivableReportSumEntity, while
     * the list/sum call above returns ReceivableReportEntity, so the names of the two types do not
     * match the paths they come from. Null filter arguments are dropped from the query.
     */
    @GET("api/report/forms/yshz/list/v2")
    Observable<BaseEntity<ReceivableReportSumEntity>> getReceivableReport (@Query("currPage") Integer currPage,
                                                                           @Query("pageSize") Integer pageSize,
                                                                           @Query("startDate") String startDate,
                                                                           @Query("endDate") String endDate,
                                                                           @Query("resName") String resName,
                                                                           @Query("routeIdsStr") String routeIdsStr,
                                                                           @Query("deliveryIdsStr") String deliveryIdsStr,
                                                                           @Query("settTypeIdsStr") String settTypeIdsStr,
                                                                           @Query("confirmType") Integer confirmType,
                                                                           @Query("settState") String settState);
    /**
     * Per-type breakdown for one restaurant. resId takes the place of currPage and pageSize, and
     * the result is a plain List with no paging. The other filters repeat the receivable list's
     * parameters so the breakdown matches the row it expands.
     */
    @GET("api/report/forms/yshz/typeList")
    Observable<BaseEntity<List<ReceivableTypeEntity>>> getReceivableSubReport (@Query("resId") Integer resId,
                                                                               @Query("startDate") String startDate,
                                                                               @Query("endDate") String endDate,
                                                                               @Query("resName") String resName,
                                                                               @Query("routeIdsStr") String routeIdsStr,
                                                                               @Query("deliveryIdsStr") String deliveryIdsStr,
                                                                               @Query("settTypeIdsStr") String settTypeIdsStr,
                                                                               @Query("confirmType") Integer confirmType,
                                                                               @Query("settState") String settState);
    /**
     * Per-date breakdown with exactly the same parameters as getReceivableSubReport, so the same
     * argument values can feed both calls. It returns a List of ReceivableDateEntity.
     */
    @GET("api/report/forms/yshz/dates")
    Observable<BaseEntity<List<ReceivableDateEntity>>> getReceivableDate (@Query("resId") Integer resId,
                                                                          @Query("startDate") String startDate,
                                                                          @Query("endDate") String endDate,
                                                                          @Query("resName") String resName,
                                                                          @Query("routeIdsStr") String routeIdsStr,
                                                                          @Query("deliveryIdsStr") String deliveryIdsStr,
                                                                          @Query("settTypeIdsStr") String settTypeIdsStr,
                                                                          @Query("confirmType") Integer confirmType,
                                                                          @Query("settState") String settState);
    /**
     * Filter options read from a common path rather than a report path. It returns
     * ReportConditionEntity, unlike the two searchParam calls that return ReportFilterEntity.
     */
    @GET("api/common/searchParamAll")
    Observable<BaseEntity<ReportConditionEntity>> getReportFilter();

    /**
     * Filter options for the receivable (yshz) report. It takes no parameters.
     */
    @GET("api/report/forms/yshz/searchParam")
    Observable<BaseEntity<ReportFilterEntity>> getRestReportFilter();

    /**
     * currPage and pageSize are primitive int here, so they can never be null and are always sent;
     * passing 0 sends 0. The other list calls use Integer, which can be left out. appSortColumn
     * and appSortOrder are sent as given, so their values must match what the server accepts.
     */
    @GET("api/report/forms/restaurant/ps/list")
    Observable<BaseEntity<List<RestReportEntity>>> getRestReport (@Query("currPage") int currPage,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("appSortColumn") String appSortColumn,
                                                                  @Query("appSortOrder") String appSortOrder,
                                                                  @Query("startDate") String startDate,
                                                                  @Query("endDate") String endDate,
                                                                  @Query("resName") String resName,
                                                                  @Query("settTypeIdsStr") String settTypeIdsStr,
                                                                  @Query("showType") String showType);


    /**
     * Takes the same nine parameters as getRestReport, paging and sort fields included, so the
     * caller can reuse one set of arguments. It returns a single RestReportEntity for the sum
     * instead of a list.
     */
    @GET("api/report/forms/restaurant/ps/sum")
    Observable<BaseEntity<RestReportEntity>> getRestReportSum(@Query("currPage") int currPage,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("appSortColumn") String appSortColumn,
                                                              @Query("appSortOrder") String appSortOrder,
                                                              @Query("startDate") String startDate,
                                                              @Query("endDate") String endDate,
                                                              @Query("resName") String resName,
                                                              @Query("settTypeIdsStr") String settTypeIdsStr,
                                                              @Query("showType") String showType);

    /**
     * Date breakdown for one restaurant, narrowed only by the date range. Unlike the receivable
     * drill-downs, it sends no name, settlement type or showType filter.
     */
    @GET("api/report/forms/restaurant/ps/dates")
    Observable<BaseEntity<List<RestDateReportEntity>>> getRestDate (@Query("resId") Integer resId,
                                                                    @Query("startDate") String startDate,
                                                                    @Query("endDate") String endDate);

    /**
     * Type breakdown keyed by a restaurant id and a psOrderId. If either is null, Retrofit sends
     * the request without that parameter.
     */
    @GET("api/report/forms/restaurant/ps/typeList")
    Observable<BaseEntity<List<RestTypeEntity>>> getRestType (@Query("resId") Integer resId,
                                                              @Query("psOrderId") Integer psOrderId);


    /**
     * 配送明细表 单量数据
     */
    @GET("api/report/forms/del/ps/list")
    Observable<BaseEntity<List<DeliveryDataEntity>>> getDeliveryData (@Query("startDate") String startDate,
                                                                      @Query("endDate") String endDate);



    /**
     * 配送明细 退餐类型
     */
    @GET("api/report/forms/del/ps/typeList")
    Observable<BaseEntity<List<DeliveryTypeEntity>>> getDeliveryType (@Query("createDate") String crateDate);

    //茶饮报表
    @GET("api/report/forms/cj/ps/list")
    Observable<BaseEntity<List<TbReportEntity>>> getTbReportList(@Query("startDate") String startDate,
                                                                 @Query("endDate") String endDate,
                                                                 @Query("resName") String resName,
                                                                 @Query("settTypeIdsStr") String settTypeIdsStr);

    //餐厅茶饮退餐界面list
    @GET("api/report/forms/restaurant/ps/cj/list")
    Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemain(@QueryMap Map<String,String> mMap);

    @GET("api/report/forms/restaurant/ps/cj/dates")
    Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemainDate(@QueryMap Map<String,String> mMap);


    /**
     * Same map-based query as the list and date calls, but it returns a single
     * TbReportRemainEntity for the sum row.
     */
    @GET("api/report/forms/restaurant/ps/cj/sum")
    Observable<BaseEntity<TbReportRemainEntity>> getTbReportRemainSum(@QueryMap Map<String,String> mMap);

    /**
     * Type breakdown for the tea-drink remain screen. It uses the same TbReportRemainEntity
     * element type as the list and date calls.
     */
    @GET("api/report/forms/restaurant/ps/cj/typeList")
    Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemainType(@QueryMap Map<String,String> mMap);

    //茶饮报三级界面date
    @GET("api/report/forms/cj/ps/dateList")
    Observable<BaseEntity<List<TbDateEntity>>> getTbTypeByDate(@Query("tbTypeName") String tbTypeName,
                                                                        @Query("startDate") String startDate,
                                                                        @Query("endDate") String endDate,
                                                                        @Query("resName") String resName,
                                                                        @Query("settTypeIdsStr") String settTypeIdsStr);
}
