/*
 * Bridges the restaurant screens to their model. Each public method starts one model request,
 * subscribes a BaseObserver to it and passes the outcome to the view. Results flow from the model,
 * through the observer callback, to a view method, usually as a success flag paired with the
 * payload, with null in place of the payload on failure. Each error callback first runs the base
 * observer's handling. All but the authorization check then notify the view. The model and view
 * come in through the injected constructor and are read from the inherited fields.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.restaurant.GetListParam;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.AddRestAuthEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindNumEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindRestaurantListEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListInfo;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

public class RestaurantPresenter extends BasePresenter<RestaurantContract.Model, RestaurantContract.View> {
    @Inject
    public RestaurantPresenter(RestaurantContract.Model model, RestaurantContract.View view) {
        super(model, view);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestaurantList(GetListParam param) {
        // The query goes to the model unchanged. The view gets showData(true, info) on success and
        // showData(false, null) on failure, each only while the view reference is non-null.
        model.getRestaurantList(param).subscribe(new BaseObserver<RestaurantListInfo>() {
            @Override
            protected void onHandleSuccess(RestaurantListInfo restaurantListInfo) {
                if (view != null){
                    view.showData(true, restaurantListInfo);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null){
                    view.showData(false, null);
                }

            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkAddRestAuth() {
        model.checkAddRestAuth().subscribe(new BaseObserver<AddRestAuthEntity>() {
            @Override
            protected void onHandleSuccess(AddRestAuthEntity addRestAuthEntity) {
                // The audit flag is reduced to a boolean by Utils.isYes before it reaches the
                // view. On failure the view gets no call at all, so it keeps whatever state it
                // had.
                view.checkAddRestAuth(Utils.isYes(addRestAuthEntity.getAddAudit()));
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBindRestList(String outRestId, String code) {
        // Both identifiers pass through untouched. A failure reports false with a null entity, so
        // the view must check the flag before reading the list.
        model.getBindRestList(outRestId, code).subscribe(new BaseObserver<BindRestaurantListEntity>() {
            @Override
            protected void onHandleSuccess(BindRestaurantListEntity bindRestaurantListEntity) {
                view.getBindRestList(true, bindRestaurantListEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getBindRestList(false, null);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBindRestNum() {
        model.getBindRestNum().subscribe(new BaseObserver<BindNumEntity>() {
            @Override
            protected void onHandleSuccess(BindNumEntity bindNumEntity) {
                view.getBindRestNum(true, bindNumEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getBindRestNum(false, null);
            }
        });
    }
}
