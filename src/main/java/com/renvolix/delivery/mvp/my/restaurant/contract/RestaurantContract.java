/*
 * Declares the requests for a restaurant list page. They load the list from a GetListParam, check
 * permission to add a restaurant, fetch a bind-restaurant list by type and keyword, and fetch a
 * bind count. Each View callback takes a boolean flag first, and all except checkAddRestAuth also
 * take the returned entity.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.restaurant.GetListParam;
import com.renvolix.delivery.mvp.my.restaurant.entity.AddRestAuthEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindNumEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindRestaurantListEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListInfo;

import io.reactivex.Observable;

public interface RestaurantContract {
    interface Model extends IModel {
        Observable<BaseEntity<RestaurantListInfo>> getRestaurantList(GetListParam param);

        /**
         * Returns an AddRestAuthEntity, but the View's checkAddRestAuth takes only a boolean, not
         * the entity.
         */
        Observable<BaseEntity<AddRestAuthEntity>> checkAddRestAuth();

        /**
         * Both type and keyword are free-form strings; the View takes the result in
         * getBindRestList.
         */
        Observable<BaseEntity<BindRestaurantListEntity>> getBindRestList(String type,String keyword);

        Observable<BaseEntity<BindNumEntity>> getBindRestNum();

    }

    interface View extends IView {
        void showData(boolean flag, RestaurantListInfo restaurantListInfo);

        void checkAddRestAuth(boolean flag);

        void getBindRestList(boolean flag, BindRestaurantListEntity information);

        void getBindRestNum(boolean flag, BindNumEntity information);

    }
}
