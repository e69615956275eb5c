/*
 * Declares the Retrofit endpoints for bills: a paged bill list and a bill detail, plus a list and
 * detail of out-order reconciliation statements. The paged list names each query parameter
 * explicitly, while the reconciliation list takes a free-form query map. Both detail calls look up
 * a single record by int id.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StatementService {
    /**
     * 我的-账单
     */
    @GET("api/ucenter/bill/list")
    Observable<BaseEntity<List<BillListEntity>>> getBillList(@Query("currPage") int currPage,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("k") String multiCondition,
                                                             @Query("searchType") Integer searchType,
                                                             @Query("startTime") String startTime,
                                                             @Query("endTime") String endTime);

    /**
     * 我的-账单详情
     */
    @GET("api/ucenter/bill/detail")
    Observable<BaseEntity<BillDetailEntity>> getBillDetail(@Query("id") int id);

    /**
     * 我的-账单-出单餐厅对账单
     */
    @GET("api/ucenter/bill/list/ckd")
    Observable<BaseEntity<List<BillOfOutOrderEntity>>> getOutOrderBillList(@QueryMap Map<String,String> param);

    /**
     * 我的-账单详情-出单餐厅对账单详情
     */
    @GET("api/ucenter/bill/list/ckd/detail")
    Observable<BaseEntity<BillOfOutOrderEntity>> getOutOrderBillDetail(@Query("id") int id);

}
