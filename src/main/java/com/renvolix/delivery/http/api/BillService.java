/*
 * Retrofit GET endpoints for bill history: a paged, keyword-filtered list and the detail of one
 * bill by id, each wrapped in BaseEntity and delivered as an RxJava Observable.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * currPage, pageSize and keyWord go out as query parameters named as annotated, and Retrofit
 * leaves a null keyWord out of the query.
 */
public interface BillService {
    /**
     * int currPage int pageSize string keyWord
     * <p>
     * 历史账单列表
     */
    @GET("api/ucenter/bill/list")
    Observable<BaseEntity<List<BillListEntity>>> getBillList(@Query("currPage") int currPage, @Query("pageSize") int pageSize,
                                                             @Query("keyWord") String keyWord);

    /**
     * 账单详情
     */
    @GET("api/ucenter/bill/detail")
    Observable<BaseEntity<BillDetailEntity>> getBillDetail(@Query("id") int id);
}
