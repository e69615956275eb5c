/*
 * Drives the outbound order list screen. It fetches pages of orders, reads finish-out info, and
 * runs the per-order actions of starting, cancelling and finishing a delivery. Every method turns
 * a model call into a subscription whose callbacks report a success flag, plus data or null, to
 * the view. The four-argument getList packs loose values into a GetListParam and delegates to the
 * single-argument overload, so both paths end in the same request.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.outorder.GetListParam;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderContract;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderEntity;

import java.util.List;

import javax.inject.Inject;

public class OutOrderPresenter extends BasePresenter<OutOrderContract.Model, OutOrderContract.View> {
    @Inject
    public OutOrderPresenter(OutOrderContract.Model model, OutOrderContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getList(Integer pageIndex, Integer pageSize, Integer orderState, String deliveryNo) {
        GetListParam param = new GetListParam().state(orderState).orderSn(deliveryNo);
        param.pageIndex(pageIndex).pageCount(pageSize);
        getList(param);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getList(GetListParam param) {
        model.getList(param).subscribe(new BaseObserver<List<OutOrderEntity>>() {
            @Override
            protected void onHandleSuccess(List<OutOrderEntity> getOrderDetailEntities) {
                view.showList(true, getOrderDetailEntities);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.showList(false, null);
            }
        });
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
