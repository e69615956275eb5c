/*
 * Presenter for the rest report screens: the report list with its totals, date and type
 * breakdowns, and the per-store list with its totals. Each method forwards its filter arguments to
 * the model, subscribes and reports through view callbacks named after the request. Success sends
 * true with the response; failure runs the base error handler and sends false with null.
 * getRestReport is the one method that starts two requests at once; the rest start one each.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;

import java.util.List;

import javax.inject.Inject;

public class RestReportPresenter extends BasePresenter<RestReportContract.Model, RestReportContract.View> {

    @Inject
    public RestReportPresenter(RestReportContract.Model model, RestReportContract.View view) {
        super(model, view);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestReport(int page, int pageSize, String date, String date2, String qsType, String settType, String delState, String settState, String keyword) {
        // The list and the totals use the same nine arguments, so both describe the same page and
        // filter.
        model.getRestReport(page, pageSize, date, date2, qsType, settType, delState, settState, keyword).subscribe(new BaseObserver<List<RestReportEntity>>() {
            @Override
            protected void onHandleSuccess(List<RestReportEntity> response) {
                view.getRestReport(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestReport(false, null);
            }
        });

        // Subscribed right after the list request, without waiting for it. The view receives two
        // independent callbacks, and either may fail on its own.
        model.getRestReportSum(page, pageSize, date, date2, qsType, settType, delState, settState, keyword).subscribe(new BaseObserver<RestReportEntity>() {
            @Override
            protected void onHandleSuccess(RestReportEntity response) {
                view.getRestReportSum(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestReportSum(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestDate(Integer type, String time1, String time2) {
        // type is boxed and can be null; it is passed to the model unchanged along with both time
        // strings.
        model.getRestDate(type, time1, time2).subscribe(new BaseObserver<List<RestDateReportEntity>>() {
            @Override
            protected void onHandleSuccess(List<RestDateReportEntity> response) {
                view.getRestDate(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestDate(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestType(Integer type, Integer qsType) {
        // Both arguments are boxed Integers forwarded as is; no defaults are applied for null.
        model.getRestType(type, qsType).subscribe(new BaseObserver<List<RestTypeEntity>>() {
            @Override
            protected void onHandleSuccess(List<RestTypeEntity> response) {
                view.getRestType(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestType(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestStoreList(int page, int pageSize, String date, String date2, String qsType, String settType, String delState, String settState, String keyword) {
        // Same nine filter arguments as getRestReport, but for the store breakdown. Its totals
        // come only from a separate getRestStoreSum call.
        model.getRestStoreList(page, pageSize, date, date2, qsType, settType, delState, settState, keyword).subscribe(new BaseObserver<RestStortReportEntity>() {
            @Override
            protected void onHandleSuccess(RestStortReportEntity response) {
                view.getRestStoreList(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestStoreList(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestStoreSum(int page, int pageSize, String date, String date2, String qsType, String settType, String delState, String settState, String keyword) {
        // Unlike getRestReport, the store totals are not requested together with the list. The
        // caller must invoke this with the same arguments to keep the two consistent.
        model.getRestStoreSum(page, pageSize, date, date2, qsType, settType, delState, settState, keyword).subscribe(new BaseObserver<RestStortReportSumEntity>() {
            @Override
            protected void onHandleSuccess(RestStortReportSumEntity response) {
                view.getRestStoreSum(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestStoreSum(false, null);
            }
        });
    }
}
