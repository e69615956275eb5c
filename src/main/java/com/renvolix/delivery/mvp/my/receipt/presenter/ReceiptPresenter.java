/*
 * Connects ReceiptContract.Model to ReceiptContract.View. Each method subscribes to one model
 * Observable with a BaseObserver and forwards the outcome to the matching view callback. On
 * success the list, the detail or true is passed on; on failure null or false is passed on and the
 * error message is dropped. The presenter keeps no state of its own beyond the model and view
 * given to BasePresenter.
 */
package com.renvolix.delivery.mvp.my.receipt.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptDetailEntity;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptEntity;

import java.util.List;

import javax.inject.Inject;

public class ReceiptPresenter extends BasePresenter<ReceiptContract.Model, ReceiptContract.View> {

    @Inject
    public ReceiptPresenter(ReceiptContract.Model model, ReceiptContract.View view) {
        super(model, view);
    }


    /**
     * The view's getReceiptList gets either the loaded list or null, so null is the view's only
     * sign that loading failed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReceiptList(Integer page, Integer pageSize) {
        model.getReceiptList(page, pageSize)
                .subscribe(new BaseObserver<List<ReceiptEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ReceiptEntity> receiptEntities) {
                        view.getReceiptList(receiptEntities);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        // The error message is discarded here; the view cannot tell a failure
                        // apart from other reasons for a null list.
                        view.getReceiptList(null);
                    }
                });
    }


    /**
     * 查询发票详情
     *
     * @param id
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReceiptDetail(Integer id) {
        // Follows the same pattern as the list: success forwards the entity and failure forwards
        // null to view.getReceiptDetail.
        model.getReceiptDetail(id).subscribe(new BaseObserver<ReceiptDetailEntity>() {
            @Override
            protected void onHandleSuccess(ReceiptDetailEntity receiptDetailEntity) {
                view.getReceiptDetail(receiptDetailEntity);
            }

            @Override
            protected void onHandleError(String message) {
                view.getReceiptDetail(null);
            }
        });
    }

    /**
     * 订单评价
     *
     * @param id id
     */
    public void orderReview(int id) {
        // The response string is ignored, so the view only learns whether the review request went
        // through: true when BaseObserver reports success, false when it reports an error.
        model.orderReview(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.orderReview(true);
            }

            @Override
            protected void onHandleError(String message) {
                view.orderReview(false);
            }
        });
    }
}
