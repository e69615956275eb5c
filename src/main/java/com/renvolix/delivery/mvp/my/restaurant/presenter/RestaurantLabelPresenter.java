/*
 * Manages a restaurant's labels: loading them, adding a new label, attaching an existing label to
 * a restaurant and deleting a label, each through the injected model. After every add, connect or
 * delete call, success and failure both end in view.onRefreshLabel. The view therefore reloads
 * rather than patching its list from a returned item. Loading hands the label entity to
 * updateLabels on success and falls back to onRefreshLabel on error. None of the error branches
 * call the base handler, so the message string is discarded here.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantLabelContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelItemEntity;

import javax.inject.Inject;

public class RestaurantLabelPresenter extends BasePresenter<RestaurantLabelContract.Modal, RestaurantLabelContract.View> {

    @Inject
    public RestaurantLabelPresenter(RestaurantLabelContract.Modal modal, RestaurantLabelContract.View view) {
        super(modal, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestaurantLabel(int id) {
        model.getRestaurantLabel(id).subscribe(new BaseObserver<RestaurantLabelEntity>() {
            @Override
            protected void onHandleSuccess(RestaurantLabelEntity restaurantLabelEntity) {
                view.updateLabels(restaurantLabelEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                // A failed load asks the view to refresh instead of passing updateLabels a null
                // entity.
                view.onRefreshLabel();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void addLabel(int restaurantId, String label) {
        // The returned label item is ignored; the view is left to reload the list through
        // onRefreshLabel.
        model.addLabel(restaurantId, label).subscribe(new BaseObserver<RestaurantLabelItemEntity>() {
            @Override
            protected void onHandleSuccess(RestaurantLabelItemEntity restaurantLabelItemEntity) {
                view.onRefreshLabel();
            }

            @Override
            protected void onHandleError(String msg) {
                view.onRefreshLabel();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void connectLabel(int labelId, int restaurantId) {
        // The label id comes first and the restaurant id second, the reverse of addLabel, so
        // swapping them at a call site would pass mismatched ids to the model.
        model.connectLabel(labelId, restaurantId).subscribe(new BaseObserver<RestaurantLabelItemEntity>() {
            @Override
            protected void onHandleSuccess(RestaurantLabelItemEntity restaurantLabelItemEntity) {
                view.onRefreshLabel();
            }

            @Override
            protected void onHandleError(String msg) {
                view.onRefreshLabel();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void deleteLabel(int labelId) {
        // Deletion needs only the label id, and no restaurant id is passed.
        model.deleteLabel(labelId).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.onRefreshLabel();
            }

            @Override
            protected void onHandleError(String msg) {
                view.onRefreshLabel();
            }
        });
    }
}
