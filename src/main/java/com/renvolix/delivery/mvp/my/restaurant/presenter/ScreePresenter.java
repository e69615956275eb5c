/*
 * Loads the option lists for a filter screen: the tb-type, Qs, route, category and sett-type
 * lists. It runs one model request per list and forwards each result straight to the matching view
 * method. All five methods share one shape: on success the list is passed through as received, and
 * on failure the base observer's error handling runs first and the view is then handed null. A
 * view method therefore has to treat null as a failed load, distinct from an empty list. The five
 * requests are independent, so the view must cope with them completing in any order.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;

import java.util.List;

import javax.inject.Inject;

public class ScreePresenter extends BasePresenter<ScreeContract.Model, ScreeContract.View> {
    @Inject
    public ScreePresenter(ScreeContract.Model model, ScreeContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getTbTypeList() {
        model.getTbTypeList().subscribe(new BaseObserver<List<TbTypeFilterEntity>>() {
            @Override
            protected void onHandleSuccess(List<TbTypeFilterEntity> list) {
                view.getTbTypeList(list);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // Null, not an empty list, tells the view the load failed.
                view.getTbTypeList(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getQsList() {
        // Same success and failure shape as getTbTypeList: the ConfirmFilterEntity list, or null
        // after the base error handling.
        model.getQsList().subscribe(new BaseObserver<List<ConfirmFilterEntity>>() {
            @Override
            protected void onHandleSuccess(List<ConfirmFilterEntity> qsTypeEntities) {
                view.getQsList(qsTypeEntities);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getQsList(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRouteList() {
        model.getRouteList().subscribe(new BaseObserver<List<RouteFilterEntity>>() {
            @Override
            protected void onHandleSuccess(List<RouteFilterEntity> routeFilterEntities) {
                view.getRouteList(routeFilterEntities);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRouteList(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCategoryList() {
        // The category entity comes from the report-form entity package, but the flow is
        // identical: the list on success, null after the base error handling.
        model.getCategoryList().subscribe(new BaseObserver<List<RestCategoryEntity>>() {
            @Override
            protected void onHandleSuccess(List<RestCategoryEntity> list) {
                view.getCategoryList(list);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getCategoryList(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSettTypeList() {
        model.getSettTypeList().subscribe(new BaseObserver<List<SettTypeFilterEntity>>() {
            @Override
            protected void onHandleSuccess(List<SettTypeFilterEntity> settTypeFilterEntities) {
                view.getSettTypeList(settTypeFilterEntities);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getSettTypeList(null);
            }
        });
    }

}
