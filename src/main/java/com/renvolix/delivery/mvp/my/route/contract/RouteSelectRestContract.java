/*
 * Contract for choosing rest entries: Model fetches RouteSelectRestInfo entries for a String id,
 * while View receives RouteRestInfo entries, so whatever sits between them converts one type into
 * the other before calling the View.
 */
package com.renvolix.delivery.mvp.my.route.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteSelectRestInfo;

import io.reactivex.Observable;

import java.util.List;

public interface RouteSelectRestContract {

    interface View extends IView {
        void getRouteUnRestList(List<RouteRestInfo> data);
        void onError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<RouteSelectRestInfo>>> getRouteUnRestList(String id);
    }
}
