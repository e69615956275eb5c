/*
 * Handles creating, deleting, loading and updating a restaurant by subscribing to the matching
 * model observable and reporting the result to the view. Creation reports a numeric id, with -1
 * standing for both a failed request and a missing id. Deletion and update report booleans, and
 * loading reports the entity or null. Every error branch calls the base handler before notifying
 * the view.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RestaurantDetailPresenter extends BasePresenter<RestaurantDetailContract.Model
        , RestaurantDetailContract.View> {
    @Inject
    public RestaurantDetailPresenter(RestaurantDetailContract.Model model
            , RestaurantDetailContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void addRestaurant(RequestBody requestBody) {
        model.addRestaurant(requestBody).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer restaurantId) {
                // The boxed id is guarded before unboxing. A response of 42 reaches the view as
                // 42, while a null id, which would throw on unboxing, is mapped to -1 instead.
                view.addRestaurant(restaurantId == null ? -1 : restaurantId );
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // Because -1 is used here as well, the view cannot tell a failed request from a
                // successful response that carried no id.
                view.addRestaurant(-1);
            }
        });
    }
    /**
     * Inside this method, the callback parameter named restaurantId shadows the method argument;
     * it holds the server's Integer result, which is not read.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void deleteRestaurant(Integer restaurantId) {
        model.deleteRestaurant(restaurantId).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer restaurantId) {
                view.deleteRestaurant(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.deleteRestaurant(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestaurantDetail(int restaurantId) {
        model.getRestaurantDetail(restaurantId).subscribe(new BaseObserver<RestaurantEntity>() {
            @Override
            protected void onHandleSuccess(RestaurantEntity entity) {
                view.getRestaurantDetail(entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // Null stands for a failed load, so the view has to cope with a null entity.
                view.getRestaurantDetail(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateRestaurant(RequestBody body) {
        model.updateRestaurant(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer i) {
                // Any successful response is reported as true, whatever Integer the server
                // returned.
                view.updateRestaurant(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.updateRestaurant(false);
            }
        });
    }
}
