/*
 * Contract for updating a route: Model sends a RequestBody and returns an Observable of a
 * BaseEntity holding an Integer, and View learns only whether the update succeeded.
 */
package com.renvolix.delivery.mvp.my.route.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface RouteUpdateContract {

    interface View extends IView {
        void updateRoute(boolean success);
    }

    interface Model extends IModel {
        Observable<BaseEntity<Integer>> updateRoute(RequestBody body);
    }
}
