/*
 * Serves the route's restaurant screen with two separate requests: reading the restaurants of one
 * route and saving an edited list. Both subscribe to the model's Observable through BaseObserver,
 * whose own error handling always runs before the view hears of a failure. The read reports the
 * list or calls onError; the save reports only a true or false flag through updateRouteRestList.
 */
package com.renvolix.delivery.mvp.my.route.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RouteRestPresenter extends BasePresenter<RouteRestContract.Model, RouteRestContract.View> {

    @Inject
    public RouteRestPresenter(RouteRestContract.Model model, RouteRestContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRouteRestList(Integer keyWord) {
        model.getRouteRestList(keyWord).subscribe(new BaseObserver<List<RouteRestInfo>>() {
            @Override
            protected void onHandleSuccess(List<RouteRestInfo> data) {
                view.getRouteRestList(data);
            }

            @Override
            protected void onHandleError(String msg) {
                //网络请求 异常
                super.onHandleError(msg);
                view.onError();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateRouteRest(RequestBody jsonBody) {
        model.updateRouteRest(jsonBody).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer data) {
                // The Integer payload is ignored, so the view learns only that the save succeeded,
                // never the value the server sent.
                view.updateRouteRestList(true);
            }

            @Override
            protected void onHandleError(String msg) {
                //网络请求 异常
                super.onHandleError(msg);
                // A failed save still reaches the view, as false, so the view can tell a failure
                // apart from success.
                view.updateRouteRestList(false);
            }
        });
    }

}
