/*
 * Loads restaurant lists: one call runs a query, and the other asks for all restaurants from an
 * offset. Both subscribe a BaseObserver that sends results to the view's single showData method.
 * On success it passes true with the list; on error, after the base handler runs, it passes false
 * with null. A caller that issues both requests has to track which one it is waiting for.
 */
package com.renvolix.delivery.mvp.my.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import java.util.List;

import javax.inject.Inject;

public class RestaurantSearchPresenter extends BasePresenter<RestaurantSearchContract.Model, RestaurantSearchContract.View> {
    @Inject
    public RestaurantSearchPresenter(RestaurantSearchContract.Model model, RestaurantSearchContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSearchRestaurantList(String q) {
        // q is passed to the model unchanged, so the model decides what an empty or null query
        // means.
        model.getSearchRestaurantList(q).subscribe(new BaseObserver<List<RestaurantEntity>>() {
            @Override
            protected void onHandleSuccess(List<RestaurantEntity> restaurantEntityList) {
                view.showData(true, restaurantEntityList);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.showData(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getAllRestaurantList(String q, int offset) {
        // The page arrives through the same showData(true, list) path as a search result.
        model.getAllRestaurantList(q, offset).subscribe(new BaseObserver<List<RestaurantEntity>>() {
            @Override
            protected void onHandleSuccess(List<RestaurantEntity> restaurantEntityList) {
                view.showData(true, restaurantEntityList);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.showData(false, null);
            }
        });
    }
}
