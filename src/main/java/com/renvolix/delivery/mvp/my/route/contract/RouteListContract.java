/*
 * MVP contract for the route list: Model returns an Observable of a BaseEntity wrapping RouteInfo
 * entries, and View receives that list through getRouteList or is told of failure through onError.
 */
package com.renvolix.delivery.mvp.my.route.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;

import io.reactivex.Observable;

import java.util.List;

public interface RouteListContract {

    interface View extends IView {
        void getRouteList(List<RouteInfo> data);
        void onError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<RouteInfo>>> getRouteList();
    }
}
