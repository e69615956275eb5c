/*
 * Presenter for an edit-money step. It loads reckoning settings, submits a settlement from a
 * prepared RequestBody, and checks a binding status for an skId, passing each outcome to its view.
 * The settings call reports only the entity, or null on error, and guards against a null view. The
 * other two report a success flag with the entity, or false with null. No state is kept beyond the
 * model and view passed to BasePresenter.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.settlement.contract.EditMoneyContract;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EditMoneyPresenter extends BasePresenter<EditMoneyContract.Model, EditMoneyContract.View> {
    @Inject
    public EditMoneyPresenter(EditMoneyContract.Model model, EditMoneyContract.View rootView) {
        super(model, rootView);
    }

    public void getReckoningSetting(){
        model.getReckoningSetting().subscribe(new BaseObserver<ReckoningSettingEntity>() {
            @Override
            protected void onHandleSuccess(ReckoningSettingEntity reckoningSettingEntity) {
                // The settings are forwarded only when the view is non-null; otherwise the reply
                // is dropped.
                if (view != null){
                    view.postReckoningSetting(reckoningSettingEntity);
                }
            }

            @Override
            protected void onHandleError(String message) {
                // Base handling runs, then a non-null view receives null to signal that no
                // settings were loaded.
                super.onHandleError(message);
                if (view != null){
                    view.postReckoningSetting(null);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitSettlement(RequestBody body){
        model.submitSettlement(body).subscribe(new BaseObserver<SettlementCompleteEntity>() {
            @Override
            protected void onHandleSuccess(SettlementCompleteEntity settlementDetailEntity) {
                view.submitSettlement(true, settlementDetailEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                // After base handling, the view gets false with null, so it cannot rely on a
                // completion entity here.
                view.submitSettlement(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkResBindStatus(int skId){
        model.checkResBindStatus(skId).subscribe(new BaseObserver<ResBindEntity>() {
            @Override
            protected void onHandleSuccess(ResBindEntity resBindEntity) {
                view.checkResBindStatus(true, resBindEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.checkResBindStatus(false, null);
            }
        });
    }
}
