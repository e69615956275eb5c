/*
 * Requests report filter options from the model and hands the result to the view through its one
 * callback. On success the view gets the entity. On error BaseObserver's handling runs first and
 * the view then gets null, so the callback must accept null.
 */
package com.renvolix.delivery.mvp.my.report.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.contract.ReportFilterContract;
import com.renvolix.delivery.mvp.my.report.entity.ReportFilterEntity;

import javax.inject.Inject;

public class ReportFilterPresenter extends BasePresenter<ReportFilterContract.Model, ReportFilterContract.View> {

    @Inject
    public ReportFilterPresenter(ReportFilterContract.Model model, ReportFilterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Type must be 0 or 3. For other values the model returns null, and the subscribe call below
     * then throws NullPointerException.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReportFilter(int type) {
        model.getReportFilter(type)
                .subscribe(new BaseObserver<ReportFilterEntity>() {
                    @Override
                    protected void onHandleSuccess(ReportFilterEntity data) {
                        view.getReportFilter(data);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // The superclass handling runs first, and null then tells the view that
                        // the load failed.
                        super.onHandleError(msg);
                        view.getReportFilter(null);
                    }
                });
    }

}
