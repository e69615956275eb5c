/*
 * Presenter for the receivable report screens: rest-order list and totals, receivable report pages
 * and totals, and the date and type filters. Every method forwards its arguments to one model
 * call, subscribes, and reports back through the view method of the same name. A success passes
 * true with the response; a failure runs the base error handler and then passes false with null.
 * No fields are kept beyond the inherited model and view, so calls are independent and the view
 * must pair up list and total results itself.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.mvp.my.report.entity.YshzRQEntity;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReceivableReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderSumEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

import javax.inject.Inject;

public class ReceivableReportPresenter extends BasePresenter<ReceivableReportContract.Model, ReceivableReportContract.View> {

    @Inject
    public ReceivableReportPresenter(ReceivableReportContract.Model model, ReceivableReportContract.View view) {
        super(model, view);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestOrderList(RestOrderListParam param) {
        // The same RestOrderListParam object can be passed here and to getRestOrderListSum, so one
        // filter drives both the list and its totals.
        model.getRestOrderList(param).subscribe(new BaseObserver<RestOrderListEntity>() {
            @Override
            protected void onHandleSuccess(RestOrderListEntity response) {
                view.getRestOrderList(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // The view receives null here, so it must not read the response when the flag is
                // false.
                view.getRestOrderList(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestOrderListSum(RestOrderListParam param) {
        // Separate request from getRestOrderList, so the totals can fail while the list succeeds,
        // or the other way round.
        model.getRestOrderListSum(param).subscribe(new BaseObserver<RestOrderSumEntity>() {
            @Override
            protected void onHandleSuccess(RestOrderSumEntity response) {
                view.getRestOrderListSum(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestOrderListSum(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReceivableReport(int page, int pageSize, String startDate, String endDate, String qsType, String settType, String delState, String settState, Integer agentType, String storeKey) {
        // All ten arguments, including page and pageSize, go to the model in this order. The boxed
        // agentType may be null and is passed on as is, without a default.
        model.getReceivableReport(page, pageSize, startDate, endDate, qsType, settType, delState, settState, agentType, storeKey).subscribe(new BaseObserver<ReceivableReportSumEntity>() {
            @Override
            protected void onHandleSuccess(ReceivableReportSumEntity response) {
                view.getReceivableReport(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getReceivableReport(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReceivableReportTotal(int page, int pageSize, String startDate, String endDate, String qsType, String settType, String delState, String settState, Integer agentType, String storeKey) {
        // Takes the same arguments as getReceivableReport but yields a ReceivableReportEntity
        // through a separate callback. Calling both with one filter set gives the page data and
        // the total as two independent results.
        model.getReceivableReportTotal(page, pageSize, startDate, endDate, qsType, settType, delState, settState, agentType, storeKey).subscribe(new BaseObserver<ReceivableReportEntity>() {
            @Override
            protected void onHandleSuccess(ReceivableReportEntity response) {
                view.getReceivableReportTotal(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getReceivableReportTotal(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReceivableDate(YshzRQEntity entity) {
        // Unlike the other methods, the filter arrives as an entity and is turned into a request
        // body by Utils.entityToRequestBody before the model sees it.
        model.getReceivableDate(Utils.entityToRequestBody(entity)).subscribe(new BaseObserver<YSHZDateEntity>() {
            @Override
            protected void onHandleSuccess(YSHZDateEntity response) {
                view.getReceivableDate(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getReceivableDate(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReceivableType(YshzRQEntity entity) {
        // Same conversion as getReceivableDate. The same YshzRQEntity can serve both requests,
        // giving dates and types for one filter.
        model.getReceivableType(Utils.entityToRequestBody(entity)).subscribe(new BaseObserver<List<ReceivableTypeEntity>>() {
            @Override
            protected void onHandleSuccess(List<ReceivableTypeEntity> response) {
                view.getReceivableType(true, response);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getReceivableType(false, null);
            }
        });
    }

}
