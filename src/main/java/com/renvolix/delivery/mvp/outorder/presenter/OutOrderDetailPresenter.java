/*
 * Presents one outbound delivery order. Each public method asks the injected model for a server
 * call, subscribes to it with a BaseObserver, and forwards the outcome to the matching view
 * callback. Success and failure reach the view through the same callback: a boolean flag or a null
 * payload tells them apart, so the view must handle both. The class declares no fields beyond what
 * the base class holds, and its calls are independent of one another.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderDetailEntity;

import javax.inject.Inject;

public class OutOrderDetailPresenter extends BasePresenter<OutOrderDetailContract.Model, OutOrderDetailContract.View> {

    /**
     * The model and view arrive by injection and are handed to the base class, which is where the
     * model and view used in every method come from.
     */
    @Inject
    public OutOrderDetailPresenter(OutOrderDetailContract.Model model, OutOrderDetailContract.View view) {
        super(model, view);
    }

    /**获取完成出库信息*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getEndOutInfo(final int position, String orderSn) {
        model.getEndOutInfo(orderSn).subscribe(new BaseObserver<EndOrderEntity>() {
            @Override
            protected void onHandleSuccess(EndOrderEntity entity) {
                view.getEndOutInfo(true, position, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getEndOutInfo(false, position, null);
            }
        });
    }

    /**获取配送详情*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getOutOrderDetail(Integer id) {
        model.getOutOrderDetail(id).subscribe(new BaseObserver<OutOrderDetailEntity>() {
            @Override
            protected void onHandleSuccess(OutOrderDetailEntity userInfoResult) {
                // Unlike the other callbacks in this class, this one checks view for null first,
                // so nothing is forwarded when view is null.
                if (view != null) {
                    view.getOutOrderDetail(userInfoResult);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                // The error text is not passed on and the base error handler is not called here;
                // the view only receives null and must treat it as the failure signal.
                if (view != null) {
                    view.getOutOrderDetail(null);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onStartDelivery(Integer id) {
        model.onStartDelivery(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.onStartDelivery(true);
            }
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onStartDelivery(false);
            }
        });
    }

    /**取消送货*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCancelDelivery(Integer id) {
        model.onCancelDelivery(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.onCancelDelivery(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onCancelDelivery(false);
            }
        });
    }

    /**送货完成*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onEndDelivery(Integer id) {
        model.onEndDelivery(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.onEndDelivery(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onEndDelivery(false);
            }
        });
    }




}
