/*
 * Declares label management for a restaurant: loading its labels, adding a label by name,
 * connecting a label by id and deleting a label. The model interface is named Modal rather than
 * Model, so implementers must use that name.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelItemEntity;

import io.reactivex.Observable;

/**
 * @desc 店铺标签管理
 */
public interface RestaurantLabelContract {

    interface Modal extends IModel {

        Observable<BaseEntity<RestaurantLabelEntity>> getRestaurantLabel(int restId);

        /**
         * Adding and connecting both return a single RestaurantLabelItemEntity, while deleting
         * returns only an Integer.
         */
        Observable<BaseEntity<RestaurantLabelItemEntity>> addLabel(int restId, String labelName);

        Observable<BaseEntity<RestaurantLabelItemEntity>> connectLabel(int restId, int labelId);

        Observable<BaseEntity<Integer>> deleteLabel(int labelId);
    }

    interface View extends IView {

        void updateLabels(RestaurantLabelEntity restaurantLabelEntity);

        /**
         * Takes no arguments, unlike updateLabels, which takes the full label entity.
         */
        void onRefreshLabel();
    }
}
