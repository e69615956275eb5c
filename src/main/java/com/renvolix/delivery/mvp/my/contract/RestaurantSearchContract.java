/*
 * Two Model calls emit the same BaseEntity-wrapped RestaurantEntity list: a full list keyed by
 * token and delType, or a search by name. The single View callback takes that list with an
 * isSearch flag beside it.
 */
package com.renvolix.delivery.mvp.my.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RestaurantSearchContract {
    interface View extends IView{
        void showData(boolean isSearch,List<RestaurantEntity> mEntity);
    }
    interface Model extends IModel{
        Observable<BaseEntity<List<RestaurantEntity>>> getAllRestaurantList(String token, int delType);
        Observable<BaseEntity<List<RestaurantEntity>>> getSearchRestaurantList(String name);
    }
}
