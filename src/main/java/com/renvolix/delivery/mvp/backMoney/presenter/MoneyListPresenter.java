/*
 * Presenter that requests a list of money entries from the model and passes it to the view's
 * showList together with a success flag.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;
import com.renvolix.delivery.mvp.backMoney.entity.InOrderMoneyEntity;

import java.util.List;

import javax.inject.Inject;

public class MoneyListPresenter extends BasePresenter<MoneyListContract.Model, MoneyListContract.View> {
    @Inject
    public MoneyListPresenter(MoneyListContract.Model model, MoneyListContract.View view) {
        super(model, view);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getList(Integer type, Integer page, Integer pageSize, String date){
        // Type, page, page size and date go to the model unchanged. No paging state is kept here,
        // so the caller must track which page comes next.
        model.getList(type, page, pageSize, date).subscribe(new BaseObserver<List<InOrderMoneyEntity>>() {
            @Override
            protected void onHandleSuccess(List<InOrderMoneyEntity> inOrderMoneyEntities) {
                view.showList(true, inOrderMoneyEntities);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                // On failure the superclass handler runs first, then showList receives false and a
                // null list.
                super.onHandleError(errorMsg);
                view.showList(false, null);
            }
        });
    }
}
