/*
 * Provides the receipt screen's data: receipt list, receipt detail and order review requests, each
 * returned as an Observable of a BaseEntity wrapper. The Retrofit instance comes in through the
 * constructor and is handed to BaseModel, and each method reads it back as mRetrofit. All three
 * requests are composed with RxSchedulers.ioMain() before the presenter subscribes.
 */
package com.renvolix.delivery.mvp.my.receipt.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.ReceiptService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptDetailEntity;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class ReceiptModel extends BaseModel implements ReceiptContract.Model {


    public ReceiptModel(Retrofit retrofit) {
        super(retrofit);
    }


    @Override
    public Observable<BaseEntity<List<ReceiptEntity>>> getReceiptList(Integer page, Integer pageSize) {
        // A fresh ReceiptService proxy is created from the shared Retrofit on every call, and the
        // page and pageSize arguments are passed through unchanged.
        return mRetrofit.create(ReceiptService.class)
                .getReceiptList(page,pageSize)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReceiptDetailEntity>> getReceiptDetail(Integer id) {
        return mRetrofit.create(ReceiptService.class)
                .getReceiptDetail(id)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> orderReview(Integer orderId) {
        // Unlike the two receipt calls, this request goes through ApiService rather than
        // ReceiptService, while sharing the same ioMain composition.
        return mRetrofit.create(ApiService.class)
                .orderReview(orderId)
                .compose(RxSchedulers.ioMain());
    }
}
