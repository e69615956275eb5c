/*
 * Presenter that fetches the back-money order and submits it through the injected model, then
 * passes each outcome to the view. Each method subscribes to a model request and maps the
 * observer's two callbacks onto one view method that takes a success flag and a result, with null
 * as the result on failure.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.backMoney.contract.BackMoneyContract;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyResultEntity;

import javax.inject.Inject;

public class BackMoneyPresenter extends BasePresenter<BackMoneyContract.Model, BackMoneyContract.View> {
    @Inject
    public BackMoneyPresenter(BackMoneyContract.Model model, BackMoneyContract.View view) {
        super(model, view);
    }

    /**
     * Both methods carry the ON_CREATE annotation, so if the presenter is added to an AndroidX
     * lifecycle both requests fire at creation. They can also be called directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void backMoneyOrder(){
        model.backMoneyOrder().subscribe(new BaseObserver<BackMoneyEntity>() {
            @Override
            protected void onHandleSuccess(BackMoneyEntity backMoneyEntity) {
                view.backMoneyOrder(true,backMoneyEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                // The superclass error handling runs first. The view then receives false and null,
                // so it must test the flag before reading the entity.
                super.onHandleError(errorMsg);
                view.backMoneyOrder(false,null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitBackMoneyOrder(){
        model.submitBackMoneyOrder().subscribe(new BaseObserver<BackMoneyResultEntity>() {
            @Override
            protected void onHandleSuccess(BackMoneyResultEntity resultEntity) {
                view.submitBackMoneyOrder(true,resultEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.submitBackMoneyOrder(false,null);
            }
        });
    }
}
