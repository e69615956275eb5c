/*
 * Links the order detail view to its model: each public method starts one model request by id,
 * subscribes with a BaseObserver, and reports the outcome through the view method of the same
 * name. On failure the base handler runs first, then the view gets null or false, so every failure
 * still reaches the view.
 */
package com.renvolix.delivery.mvp.my.mall.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderDetailContract;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderDetailEntity;

import javax.inject.Inject;

public class MallOrderDetailPresenter extends BasePresenter<MallOrderDetailContract.Model, MallOrderDetailContract.View> {

    @Inject
    public MallOrderDetailPresenter(MallOrderDetailContract.Model model, MallOrderDetailContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getMallOrderDetail(Integer id) {
        model.getMallOrderDetail(id).subscribe(new BaseObserver<MallOrderDetailEntity>() {
            @Override
            protected void onHandleSuccess(MallOrderDetailEntity entity) {
                view.getMallOrderDetail(entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                // The view must therefore accept null and treat it as a failed load;
                // super.onHandleError runs before this, with whatever handling BaseObserver
                // applies to the message.
                view.getMallOrderDetail(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void confirmReceive(Integer id) {
        model.confirmReceive(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String result) {
                // The returned string is ignored; any success maps to true.
                view.confirmReceive(true);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.confirmReceive(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void confirmService(Integer id) {
        model.confirmService(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String result) {
                view.confirmService(true);
            }

            @Override
            protected void onHandleError(String message) {
                // Same pattern as confirmReceive: base error handling first, then false to the
                // view.
                super.onHandleError(message);
                view.confirmService(false);
            }
        });
    }
}
