/*
 * Loads one order's detail and runs settlement actions on it: cancel, back, fetching share content
 * and querying settlement state. Each method subscribes a BaseObserver to a model observable and
 * reports to the view. It passes either the entity, or null on failure, or a boolean success flag,
 * in which case the returned string is discarded.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;
import com.renvolix.delivery.mvp.settlement.entity.OrderDetailEntity;
import com.renvolix.delivery.util.ToastUtils;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    /**
     * Injected constructor; model and view go to BasePresenter for use by the methods below.
     */
    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getOrderDetail(Integer orderId){
        // On failure this shows msg through ToastUtils.alertFinishMessage in place of
        // super.onHandleError, then passes null so the view can react to the missing detail.
        model.getOrderDetail(orderId)
                .subscribe(new BaseObserver<OrderDetailEntity>() {
                    @Override
                    protected void onHandleSuccess(OrderDetailEntity orderDetailEntity) {
                        view.showDetail(orderDetailEntity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        ToastUtils.alertFinishMessage(msg);
                        view.showDetail(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void cancelSettlement(Integer id){
        model.cancelSettlement(id)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String str) {
                        // The string from the model is ignored; the view learns only success
                        // (true) or failure (false).
                        view.cancelSettlement(true);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        view.cancelSettlement(false);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void backSettlement(Integer id){
        // Same shape as cancelSettlement, with the outcome reported through backSettlement.
        model.backSettlement(id)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String str) {
                        view.backSettlement(true);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        view.backSettlement(false);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getShareInfo(int orderId) {
        // The first three arguments are fixed at 0, 30 and 20; only the order id comes from the
        // caller.
        model.getShareInfo(0, 30, 20,orderId)
                .subscribe(new BaseObserver<AppShareContentEntity>() {
                    @Override
                    protected void onHandleSuccess(AppShareContentEntity entity) {
                        view.getShareInfo(true, entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // Sending false together with null lets the view tell a failure apart from
                        // a success that carries an entity.
                        view.getShareInfo(false, null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSettlementState(){
        model.getSettlementState()
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String str) {
                        view.getSettlementState(true);
                    }

                    // super.onHandleError is not called here, so the base error handling is
                    // skipped and the failure reaches the view only as false.
                    @Override
                    protected void onHandleError(String msg) {
                        view.getSettlementState(false);
                    }
                });
    }
}
