/*
 * Backs the settlement list screen. It pages through settlements, loads the summary, cancels or
 * backs out a settlement, and fetches share content, the settlement state and a press-money
 * amount. Each method subscribes a BaseObserver to a model observable and reports to the view.
 * Depending on the callback, failure is signalled by null, by false or by -1. The four-argument
 * getSettlementList only packs its arguments into a GetListParam and delegates to the overload
 * that takes a param, so both entry points share one request and one set of callbacks.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.settlement.GetListParam;
import com.renvolix.delivery.mvp.settlement.contract.SettlementListContract;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;

import java.util.List;

import javax.inject.Inject;

public class SettlementListPresenter extends BasePresenter<SettlementListContract.Model, SettlementListContract.View> {
    /**
     * Injected constructor; model and view are kept by BasePresenter.
     */
    @Inject
    public SettlementListPresenter(SettlementListContract.Model model, SettlementListContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSettlementList(Integer pageIndex,Integer pageCount,Integer state,String orderSn) {
        // The arguments go to the param's setters without checks; state and orderSn are set first,
        // then paging is set on the same object in the next statement.
        GetListParam param = new GetListParam().state(state).orderSn(orderSn);
        param.pageIndex(pageIndex).pageCount(pageCount);
        // Delegating keeps the request and its callbacks in a single method.
        getSettlementList(param);
    }
    /** 获取结算列表 */
    public void getSettlementList(GetListParam param) {
        model.getSettlementList(param).subscribe(new BaseObserver<List<SettlementListEntity>>() {
            @Override
            protected void onHandleSuccess(List<SettlementListEntity> entities) {
                view.getSettlementList(entities);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // The view receives null on failure, so it must treat null as a failed page rather
                // than an empty one.
                view.getSettlementList(null);
            }
        });
    }

    /** 获取结算概要 */
    public void getSettlementSummary(GetListParam param) {
        model.getSettlementSummary(param).subscribe(new BaseObserver<SettlementSumEntity>() {
            @Override
            protected void onHandleSuccess(SettlementSumEntity entity) {
                // The view is checked before use, so a summary that arrives after the view is
                // cleared is dropped.
                if (view != null) {
                    view.postSettlementSummary(entity);
                }

            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null) {
                    view.postSettlementSummary(null);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void cancelSettlement(Integer id) {
        model.cancelSettlement(id)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String str) {
                        // The string from the model is discarded; only true or false reaches the
                        // view.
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
    public void backSettlement(Integer id) {
        model.backSettlement(id)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String str) {
                        // Mirrors cancelSettlement, with the outcome reported through
                        // backSettlement.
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
        // The first three arguments are fixed at 0, 30 and 20; only orderId varies.
        model.getShareInfo(0, 30, 20,orderId)
                .subscribe(new BaseObserver<AppShareContentEntity>() {
                    @Override
                    protected void onHandleSuccess(AppShareContentEntity entity) {
                        view.getShareInfo(true, entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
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

                    // Skips super.onHandleError, so the failure reaches the view only as false.
                    @Override
                    protected void onHandleError(String msg) {
                        view.getSettlementState(false);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getPressMoney(){
        model.getPressMoney()
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer pressMoney) {
                        view.getPressMoney(pressMoney);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // -1 stands for failure, so the view can tell failure from a real result
                        // only if the model never returns -1 as an amount.
                        view.getPressMoney(-1);
                    }
                });
    }
}
