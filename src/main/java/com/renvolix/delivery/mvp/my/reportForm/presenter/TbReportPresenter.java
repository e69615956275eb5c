/*
 * Loads report data for a date range and filters and pushes it to the view: getTbReportList
 * fetches report rows, and getTbTypeByDate fetches date rows narrowed further by resId. Each
 * method subscribes to the matching model Observable through a BaseObserver. It then calls the
 * view method of the same name with a success flag, passing the list on success and null on error,
 * so the view must accept a null list whenever the flag is false.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportEntity;

import java.util.List;

import javax.inject.Inject;

public class TbReportPresenter extends BasePresenter<TbReportContract.Model, TbReportContract.View> {

    @Inject
    public TbReportPresenter(TbReportContract.Model model, TbReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This method takes arguments, so the lifecycle annotation cannot supply them; the date
     * range and filters have to come from an explicit call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getTbReportList(String startDate, String endDate, String resName, String settTypeIdsStr) {
        // Every call opens a new subscription and nothing here cancels an earlier one, so repeated
        // calls each reach the view.
        model.getTbReportList(startDate, endDate, resName, settTypeIdsStr).subscribe(new BaseObserver<List<TbReportEntity>>() {
            @Override
            protected void onHandleSuccess(List<TbReportEntity> list) {
                view.getTbReportList(true, list);
            }

            @Override
            protected void onHandleError(String message) {
                // The base error handling runs before the view hears of the failure.
                super.onHandleError(message);
                view.getTbReportList(false, null);
            }
        });


    }
    /**
     * Same pattern as the report list, narrowed by resId as well as the date range and filters.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getTbTypeByDate(String startDate, String endDate,String resId, String resName, String settTypeIdsStr) {
        model.getTbTypeByDate(startDate, endDate,resId, resName, settTypeIdsStr).subscribe(new BaseObserver<List<TbDateEntity>>() {
            @Override
            protected void onHandleSuccess(List<TbDateEntity> list) {
                view.getTbTypeByDate(true, list);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getTbTypeByDate(false, null);
            }
        });


    }
}
