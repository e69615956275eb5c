/*
 * Fetches the restaurants a user can pick, grouped on the server, and flattens them before the
 * view sees them. The model's Observable delivers a list of groups, each with its own restaurant
 * list. The success path concatenates those lists in group order into one RouteRestInfo list.
 * Failures run BaseObserver's handling and then view.onError.
 */
package com.renvolix.delivery.mvp.my.route.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.route.contract.RouteSelectRestContract;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteSelectRestInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteSelectRestPresenter extends BasePresenter<RouteSelectRestContract.Model, RouteSelectRestContract.View> {

    @Inject
    public RouteSelectRestPresenter(RouteSelectRestContract.Model model, RouteSelectRestContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRouteRestList(String userCode) {
        model.getRouteUnRestList(userCode).subscribe(new BaseObserver<List<RouteSelectRestInfo>>() {
            @Override
            protected void onHandleSuccess(List<RouteSelectRestInfo> data) {
                // A new list is built on each success, so the view always gets a non-null list,
                // which is empty when data is null or holds no groups.
                List<RouteRestInfo> list = new ArrayList<>();
                if(data!=null && data.size()>0){
                    for (RouteSelectRestInfo bean : data) {
                        // Restaurants are appended in group order and duplicates across groups are
                        // kept: groups holding 2 and 3 restaurants give one list of 5.
                        list.addAll(bean.getRestaurants());
                    }
                }
                view.getRouteUnRestList(list);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onError();
            }
        });
    }


}
