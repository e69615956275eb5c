/*
 * Declares the receipt module's contract between data and screen. The Model returns RxJava
 * Observables of BaseEntity wrappers. The View takes the unwrapped payloads. ReceiptPresenter is
 * built in DaggerReceiptComponent from one Model and one View, which links the two.
 */
package com.renvolix.delivery.mvp.my.receipt.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptDetailEntity;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 收货模块
 */
public interface ReceiptContract {

    /**
     * Every result arrives wrapped in BaseEntity, so the caller must unwrap the payload before it
     * reaches the View.
     */
    interface Model extends IModel {

        //获取京送跟配送收货列表
        Observable<BaseEntity<List<ReceiptEntity>>> getReceiptList(Integer page, Integer isJs);


        //获取收货单详情
        Observable<BaseEntity<ReceiptDetailEntity>> getReceiptDetail(Integer skId);


        //订单审核
        Observable<BaseEntity<String>> orderReview(Integer skId);
    }

    interface View extends IView {

        /**
         * Receives the list payload for the page that was requested.
         */
        void getReceiptList(List<ReceiptEntity> data);


        void getReceiptDetail(ReceiptDetailEntity data);


        void orderReview(boolean isLoadMore);

    }
}
