/*
 * Declares loading the route filter list and saving routes from a RequestBody. Each View callback
 * takes a status flag, and the load callback also takes the list.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface RestRouteContract {

    interface Model extends IModel {
        /**
         * Takes no restaurant id or other argument, so the list is not scoped by anything passed
         * here.
         */
        Observable<BaseEntity<List<RouteFilterEntity>>> getRestRoute();

        Observable<BaseEntity<Integer>> updateRestRoute(RequestBody body);

    }

    interface View extends IView {
        void getRestRoute(boolean status, List<RouteFilterEntity> data);

        void updateRestRoute(boolean status);

    }
}
