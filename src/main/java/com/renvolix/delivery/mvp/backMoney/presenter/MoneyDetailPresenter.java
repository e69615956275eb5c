/*
 * Presenter that loads one detail record by id through the model and hands the outcome to the view
 * as a success flag plus an entity.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyDetailContract;
import com.renvolix.delivery.mvp.backMoney.entity.MoneyDetailEntity;

import javax.inject.Inject;

public class MoneyDetailPresenter extends BasePresenter<MoneyDetailContract.Model, MoneyDetailContract.View> {

    @Inject
    public MoneyDetailPresenter(MoneyDetailContract.Model model, MoneyDetailContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getInOrderDetail(Integer id){
        // The id is forwarded unchanged, even when it is a null Integer. The result arrives later
        // through one of the two callbacks below.
        model.getInOrderDetail(id).subscribe(new BaseObserver<MoneyDetailEntity>() {
            @Override
            protected void onHandleSuccess(MoneyDetailEntity moneyDetailEntity) {
                view.getInOrderDetail(true,moneyDetailEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                // The superclass error handling runs first, then the view gets false and null.
                super.onHandleError(errorMsg);
                view.getInOrderDetail(false,null);
            }
        });

    }
}
