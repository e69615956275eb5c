/*
 * Loads the report filter conditions from the model and hands them to the view. On success the
 * view gets the entity; on failure it gets a null entity.
 */
package com.renvolix.delivery.popupwindow.filter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;

import javax.inject.Inject;

public class AllFilterConditionPresenter extends BasePresenter<AllFilterContract.Model, AllFilterContract.View> {

    @Inject
    public AllFilterConditionPresenter(AllFilterContract.Model mode, AllFilterContract.View rootView) {
        super(mode, rootView);
    }

    /**
     * Tied to ON_CREATE, so the load starts by itself when the observed lifecycle is created, as
     * long as this presenter is registered as its observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getAllFilter() {
        model.getAllFilter().subscribe(new BaseObserver<ReportConditionEntity>() {
            @Override
            protected void onHandleSuccess(ReportConditionEntity entity) {
                view.getAllFilter(true, entity);
            }

            @Override
            protected void onHandleError(String errorMessage) {
                // The base error handling runs first, then the view receives false with null, so
                // the view must check isSuccess before it touches the entity.
                super.onHandleError(errorMessage);
                view.getAllFilter(false, null);
            }
        });
    }

}
