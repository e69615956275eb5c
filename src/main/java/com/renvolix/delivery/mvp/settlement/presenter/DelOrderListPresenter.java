/*
 * Presenter that loads, for a given skId, a list of DelOrderEntity items and, together with a sale
 * type, a settlement detail. It reports each to the view as a success flag plus the data. Both
 * calls pass true with the result or false with null. The presenter keeps no state of its own.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.settlement.contract.DelOrderListContract;
import com.renvolix.delivery.mvp.settlement.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementDetailEntity;
import com.renvolix.delivery.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class DelOrderListPresenter extends BasePresenter<DelOrderListContract.Model, DelOrderListContract.View> {
    @Inject
    public DelOrderListPresenter(DelOrderListContract.Model model, DelOrderListContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDelOrderList(Integer skId){
        // The list is passed to the view as received from the model.
        model.getDelOrderList(skId).subscribe(new BaseObserver<List<DelOrderEntity>>() {
            @Override
            protected void onHandleSuccess(List<DelOrderEntity> delOrderEntityList) {
                view.getDelOrderList(true, delOrderEntityList);
            }

            @Override
            protected void onHandleError(String message) {
                // The view is told of the failure first. The message is then shown through
                // ToastUtils.alertFinishMessage, and the base error handling is not called here.
                view.getDelOrderList(false, null);
                ToastUtils.alertFinishMessage(message);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSettlementDetail(Integer skId , String saleType){
        // skId and saleType go to the model unchanged and unchecked.
        model.getSettlementDetail(skId,saleType).subscribe(new BaseObserver<SettlementDetailEntity>() {
            @Override
            protected void onHandleSuccess(SettlementDetailEntity settlementDetailEntity) {
                view.getSettlementDetail(true, settlementDetailEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                // On failure the view gets false with null after base handling has run.
                view.getSettlementDetail(false, null);
            }
        });
    }
}
