/*
 * Fetches a restaurant's route list and submits route updates through the injected model,
 * forwarding each outcome to the view. Loading passes a success flag with the list, or false with
 * null on error, while updating passes only a flag. The two calls are independent, so nothing here
 * requires a load before an update.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestRouteContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RestRoutePresenter extends BasePresenter<RestRouteContract.Model, RestRouteContract.View> {

    @Inject
    public RestRoutePresenter(RestRouteContract.Model model, RestRouteContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestRoute() {
        model.getRestRoute().subscribe(new BaseObserver<List<RouteFilterEntity>>() {
            @Override
            protected void onHandleSuccess(List<RouteFilterEntity> entityList) {
                // The list is handed over as received, so an empty list still counts as success
                // and arrives with true.
                view.getRestRoute(true,entityList);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRestRoute(false,null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateRestRoute(RequestBody body) {
        model.updateRestRoute(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer entityList) {
                view.updateRestRoute(true);
            }

            @Override
            protected void onHandleError(String msg) {
                // After base error handling, false is sent so the view can tell a failed update
                // from a successful one.
                super.onHandleError(msg);
                view.updateRestRoute(false);
            }
        });
    }
}
