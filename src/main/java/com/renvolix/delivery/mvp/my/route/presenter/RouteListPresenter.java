/*
 * Loads routes for RouteListActivity by subscribing to the model's Observable through a
 * BaseObserver typed on the payload list. On success it forwards the list to the view. On failure
 * BaseObserver's own handling runs first, and then the view is switched to its error state.
 */
package com.renvolix.delivery.mvp.my.route.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.route.contract.RouteListContract;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;

import java.util.List;

import javax.inject.Inject;

public class RouteListPresenter extends BasePresenter<RouteListContract.Model, RouteListContract.View> {

    @Inject
    public RouteListPresenter(RouteListContract.Model model, RouteListContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRouteList() {
        model.getRouteList().subscribe(new BaseObserver<List<RouteInfo>>() {
            @Override
            protected void onHandleSuccess(List<RouteInfo> data) {
                view.getRouteList(data);
            }

            @Override
            protected void onHandleError(String msg) {
                // super must run first so BaseObserver handles the message before the view changes
                // state.
                super.onHandleError(msg);
                view.onError();
            }
        });
    }


}
