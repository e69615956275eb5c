/*
 * Declares two read-only calls for payment-collection records, a paged list and one record's
 * detail, each returning an Observable of the BaseEntity reply.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptDetailEntity;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * currPage and pageSize go straight into the query string, and Retrofit leaves a null value out of
 * the URL rather than sending it empty.
 */
public interface ReceiptService {

    /**
     * 获取收款记录详情
     */
    @GET("api/v137/sk/detail")
    Observable<BaseEntity<ReceiptDetailEntity>> getReceiptDetail(@Query("skId") Integer skId);

    /**
     * 获取收款记录
     */
    @GET("api/ucenter/sk/list")
    Observable<BaseEntity<List<ReceiptEntity>>> getReceiptList(@Query("currPage") Integer currPage, @Query("pageSize") Integer pageSize);
}
