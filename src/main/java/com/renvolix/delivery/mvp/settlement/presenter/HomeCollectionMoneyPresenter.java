/*
 * Drives the collection screens. Each public method asks the injected model for an observable,
 * subscribes a BaseObserver to it, and hands the outcome to the view through a matching callback.
 * On failure most callbacks first call super.onHandleError and then pass null to the same view
 * method, so the view must treat null as a failed load. The class holds no fields of its own and
 * reads only the model and view kept by BasePresenter. Each request stands alone, and results
 * reach the view in whatever order the observables finish.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.GetCollectionListParam;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;

import java.util.List;

import javax.inject.Inject;

/**
 * APP跑腿单收款
 */
public class HomeCollectionMoneyPresenter extends BasePresenter<HomeCollectionMoneyContract.Model, HomeCollectionMoneyContract.View> {
    /**
     * Injected constructor; the model and view given here become the model and view members that
     * every method below reads.
     */
    @Inject
    public HomeCollectionMoneyPresenter(HomeCollectionMoneyContract.Model model, HomeCollectionMoneyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取收款备注
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCollectionParams(GetCollectionListParam param) {
        // The nested list from the model is handed to the view unchanged, so only the view decides
        // how the inner lists are laid out.
        model.getCollectionParams(param).subscribe(new BaseObserver<List<List<CollectionParamsListEntity>>>() {
            @Override
            protected void onHandleSuccess(List<List<CollectionParamsListEntity>> entities) {
                // Checking the view first means a result that arrives after the view has been
                // cleared is dropped instead of being dereferenced.
                if (view != null) {
                    view.getCollectionParams(entities);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                // The base error handling runs first; the null that follows tells the view that no
                // entries were loaded.
                super.onHandleError(msg);
                if (view != null) {
                    view.getCollectionParams(null);
                }
            }
        });
    }

    /**
     * 获取App跑腿单收款列表
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCollectionList(GetCollectionListParam param) {
        // Same request shape as getCollectionParams: both the success and the failure path end in
        // getCollectionListResult, with null meaning failure.
        model.getCollectionList(param).subscribe(new BaseObserver<CollectionListEntity>() {
            @Override
            protected void onHandleSuccess(CollectionListEntity entity) {
                if (view != null) {
                    view.getCollectionListResult(entity);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null) {
                    view.getCollectionListResult(null);
                }
            }
        });
    }

    /**
     * 获取App跑腿单收款 已收款总金额 未收款笔数
     */
    public void getNocollectionResnum(GetCollectionListParam param) {
        // Takes the same GetCollectionListParam type as the list request, so one param object can
        // drive both the list and its totals.
        model.getNocollectionResnum(param).subscribe(new BaseObserver<CollectionSumNumEntity>() {
            @Override
            protected void onHandleSuccess(CollectionSumNumEntity entity) {
                if (view != null) {
                    view.getNocollectionResnumResult(entity);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null) {
                    view.getNocollectionResnumResult(null);
                }
            }
        });
    }

    /**
     * 商家催款
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onClickDunning() {
        // Takes no arguments, so the request content is decided entirely by the model.
        model.onClickDunning().subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String entity) {
                view.onClickDunningResult(entity);
            }

            // On failure only the base handler runs and onClickDunningResult is not called, so the
            // view stays in whatever state it set before the request.
            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
            }

        });
    }

    /**
     * 获取跑腿单待确认单列表
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getWatingReslist(int type, String contactman, String orderSn, String fromTime,String toTime, String sortType) {
        // The six filter arguments go to the model unchanged and in the order received; the view
        // gets null on failure.
        model.getWatingReslist(type, contactman, orderSn, fromTime, toTime, sortType).subscribe(new BaseObserver<ResDetailsCollectionListEntity>() {
            @Override
            protected void onHandleSuccess(ResDetailsCollectionListEntity entity) {
                view.getWatingReslistResult(entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getWatingReslistResult(null);
            }

        });
    }

    /**
     * 获取跑腿单已结单订单列表
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getOrderResorderlist(int sortType) {
        // sortType is an int here, while getWatingReslist takes its sortType as a String.
        model.getOrderResorderlist(sortType).subscribe(new BaseObserver<ResDetailsCollectionListEntity>() {
            @Override
            protected void onHandleSuccess(ResDetailsCollectionListEntity entity) {
                view.getOrderResorderlist(entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getOrderResorderlist(null);
            }

        });
    }

    /**
     * 获取 APP订单待上门待收款 APP跑腿单待确认待收款
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getWaitingAccountDetailsList(int type) {
        // type is forwarded as is; this presenter places no range on it.
        model.getWaitingAccountDetailsList(type).subscribe(new BaseObserver<ResDetailsCollectionListEntity>() {
            @Override
            protected void onHandleSuccess(ResDetailsCollectionListEntity entity) {
                view.getWaitingAccountDetailsListResult(entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getWaitingAccountDetailsListResult(null);
            }

        });
    }

    /**
     * 获取 APP线下已打款列表
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getAlreadyAccountDetailsList(int type) {
        // Unlike the waiting lists, this result is a CollectionListEntity, the same type that
        // getCollectionListResult receives.
        model.getAlreadyAccountDetailsList(type).subscribe(new BaseObserver<CollectionListEntity>() {
            @Override
            protected void onHandleSuccess(CollectionListEntity entity) {
                view.getAlreadyAccountDetailsListResult(entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getAlreadyAccountDetailsListResult(null);
            }

        });
    }
}
