/*
 * Contract for route rest screens: Model fetches RouteRestInfo entries for an Integer number and
 * posts updates as a RequestBody, answered with an Integer inside a BaseEntity. View receives the
 * fetched list, a success flag for the update, or onError.
 */
package com.renvolix.delivery.mvp.my.route.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface RouteRestContract {

    interface View extends IView {
        void getRouteRestList(List<RouteRestInfo> data);
        void updateRouteRestList(boolean success);
        void onError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<RouteRestInfo>>> getRouteRestList(Integer no);
        Observable<BaseEntity<Integer>> updateRouteRest(RequestBody body);
    }
}
