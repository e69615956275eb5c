/*
 * Presenter for a collection-money screen that asks its model for three things: reckoning
 * settings, collection details for an Integer id, and the submission of a prepared RequestBody. It
 * hands each result back to its view. Each method subscribes a BaseObserver to the model's result.
 * The success hook forwards the entity and the error hook forwards null, so the view must treat
 * null as failure. Apart from the model and view passed to BasePresenter, no state is kept.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.settlement.contract.CollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.entity.CollectionMoneyEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CollectionMoneyPresenter extends BasePresenter<CollectionMoneyContract.Model, CollectionMoneyContract.View> {
    @Inject
    public CollectionMoneyPresenter(CollectionMoneyContract.Model model, CollectionMoneyContract.View rootView) {
        super(model, rootView);
    }

    public void getReckoningSetting(){
        model.getReckoningSetting().subscribe(new BaseObserver<ReckoningSettingEntity>() {
            @Override
            protected void onHandleSuccess(ReckoningSettingEntity reckoningSettingEntity) {
                // The view is checked before use, so if it is null when the reply arrives the
                // settings are simply dropped.
                if (view != null){
                    view.postReckoningSetting(reckoningSettingEntity);
                }
            }

            @Override
            protected void onHandleError(String message) {
                // Base error handling runs first, then the view gets null to show that no settings
                // were loaded.
                super.onHandleError(message);
                if (view != null){
                    view.postReckoningSetting(null);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCollectionDetail(Integer paramMap){
        // The id goes to the model as given; a null id is not checked here.
        model.getCollectionDetail(paramMap).subscribe(new BaseObserver<CollectionMoneyEntity>() {
            @Override
            protected void onHandleSuccess(CollectionMoneyEntity collectionMoneyEntity) {
                view.getCollectionDetail(collectionMoneyEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                // Failure reuses the success callback with null, so the view has to null-check the
                // entity it receives.
                view.getCollectionDetail(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void collectionSubmit(RequestBody body){
        model.collectionSubmit(body).subscribe(new BaseObserver<SettlementCompleteEntity>() {
            @Override
            protected void onHandleSuccess(SettlementCompleteEntity settlementCompleteEntity) {
                view.collectionSubmit(settlementCompleteEntity);
            }

            @Override
            protected void onHandleError(String message) {
                // Unlike the other error hooks, this one does not call super.onHandleError, so
                // only the view's null callback reacts to a failed submit.
                view.collectionSubmit(null);
            }
        });
    }
}
