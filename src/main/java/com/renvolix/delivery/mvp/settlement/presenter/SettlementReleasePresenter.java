/*
 * Presenter that asks the model for settlement results by type and date, subscribes to the
 * returned stream, and reports the outcome to the view. On success the view gets a true flag with
 * the entity. On failure the base error handling runs first, and then the view gets false and no
 * entity.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;

import javax.inject.Inject;

public class SettlementReleasePresenter extends BasePresenter<SettlementReleaseContract.Model, SettlementReleaseContract.View> {
    @Inject
    public SettlementReleasePresenter(SettlementReleaseContract.Model model, SettlementReleaseContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSettlementResList(String type, String date) {
        model.getSettlementResList(type, date).subscribe(new BaseObserver<CheckRestListEntity>() {

            @Override
            protected void onHandleSuccess(CheckRestListEntity entity) {
                view.showSettlementResList(true, entity);
            }

            @Override
            protected void onHandleError(String message) {
                // The base class handles the error message first; only then is the view told the
                // load failed.
                super.onHandleError(message);
                view.showSettlementResList(false, null);
            }
        });
    }
}
