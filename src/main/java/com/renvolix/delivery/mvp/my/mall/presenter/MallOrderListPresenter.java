/*
 * Drives the mall order list screen: getMallOrderListList passes state, page and pageSize
 * unchanged to the model, subscribes, and delivers the MallOrderListEntity page to the view, or
 * null after a failure. Paging is left to the caller, since this presenter keeps no page counter
 * or earlier results.
 */
package com.renvolix.delivery.mvp.my.mall.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderListContract;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderListEntity;

import javax.inject.Inject;

public class MallOrderListPresenter extends BasePresenter<MallOrderListContract.Model, MallOrderListContract.View> {

    @Inject
    public MallOrderListPresenter(MallOrderListContract.Model model, MallOrderListContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getMallOrderListList(Integer state, Integer page, Integer pageSize) {
        model.getMallOrderListList(state, page, pageSize).subscribe(new BaseObserver<MallOrderListEntity>() {
            @Override
            protected void onHandleSuccess(MallOrderListEntity entity) {
                view.getMallOrderListList(entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                // Order matters: BaseObserver's own handling of message runs first, then the view
                // receives null and must cope with it.
                view.getMallOrderListList(null);
            }
        });
    }
}
