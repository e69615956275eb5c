/*
 * Fetches the route list for one order date through the model and passes it to the view, using
 * null in place of the list when the request fails.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.contract.OutRouteListContract;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;

import java.util.List;

import javax.inject.Inject;

public class OutRouteListPresenter extends BasePresenter<OutRouteListContract.Model, OutRouteListContract.View> {
    @Inject
    public OutRouteListPresenter(OutRouteListContract.Model model, OutRouteListContract.View rootView) {
        // Called by OutRouteListPresenter_Factory with the model and view its providers return.
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRouteList(String orderDate) {
        // orderDate is passed to the model as the same string the caller gave and is not parsed
        // here.
        model.getRouteList(orderDate)
                .subscribe(new BaseObserver<List<OutRouteInfo>>() {
                    @Override
                    protected void onHandleSuccess(List<OutRouteInfo> list) {
                        view.getRouteList(list);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        // Null on failure, rather than an empty list, keeps a successful empty day
                        // distinct from an error.
                        view.getRouteList(null);
                    }
                });
    }
}
