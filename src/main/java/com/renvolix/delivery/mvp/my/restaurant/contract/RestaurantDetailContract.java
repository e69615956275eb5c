/*
 * Declares loading, updating, adding and deleting a restaurant through RxJava Observables of
 * BaseEntity, with one same-named View callback per request.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface RestaurantDetailContract {

    interface Model extends IModel {

        Observable<BaseEntity<RestaurantEntity>> getRestaurantDetail(int restId);

        Observable<BaseEntity<Integer>> updateRestaurant(RequestBody body);

        Observable<BaseEntity<Integer>> addRestaurant(RequestBody body);

        /**
         * Despite its name, this parameter is an Integer, not a RequestBody like the one update
         * and add take.
         */
        Observable<BaseEntity<Integer>> deleteRestaurant(Integer body);

    }

    interface View extends IView {

        void getRestaurantDetail(RestaurantEntity restaurantEntity);

        void updateRestaurant(boolean status);

        /**
         * Receives an Integer rather than a boolean, while update and delete report a boolean
         * status.
         */
        void addRestaurant(Integer status);

        void deleteRestaurant(boolean status);

    }

}
