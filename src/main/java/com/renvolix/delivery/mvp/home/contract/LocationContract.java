/*
 * Pairs a model that sends longitude and latitude as strings, returning an Observable of
 * BaseEntity<String>, with a view told only of success or error.
 */
package com.renvolix.delivery.mvp.home.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

public interface LocationContract {
    interface Model extends IModel {
        Observable<BaseEntity<String>> updateLocation(String longitude, String latitude);
    }

    interface View extends IView {
        void updateLocation();

        void error();
    }
}
