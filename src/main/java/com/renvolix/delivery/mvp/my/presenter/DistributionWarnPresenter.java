/*
 * Fetches one distribution-warning report for the given parameters and delivers it to the view's
 * getDistributionWarn callback, or null after a failure.
 */
package com.renvolix.delivery.mvp.my.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.contract.DistributionWarnContract;
import com.renvolix.delivery.mvp.my.entity.DelWarnReportEntity;
import com.renvolix.delivery.mvp.my.entity.GetDelWarnReportParam;

import javax.inject.Inject;

public class DistributionWarnPresenter extends BasePresenter<DistributionWarnContract.Model, DistributionWarnContract.View> {

    @Inject
    public DistributionWarnPresenter(DistributionWarnContract.Model model, DistributionWarnContract.View view) {
        super(model, view);
    }

    /**
     * Because this method takes a parameter, the ON_CREATE annotation cannot trigger it alone; the
     * screen has to call it with a built GetDelWarnReportParam.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDistributionWarn(GetDelWarnReportParam param) {
        model.getDistributionWarn(param)
                .subscribe(new BaseObserver<DelWarnReportEntity>() {
                    @Override
                    protected void onHandleSuccess(DelWarnReportEntity entity) {
                        view.getDistributionWarn(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // Runs after the base handler has processed the message, so the view sees
                        // null only once that handling is done.
                        view.getDistributionWarn(null);
                    }
                });
    }

}
