/*
 * Declares requests for tableware types: adding, updating and deleting one type, listing types,
 * updating TbTypes from a RequestBody, updating a restaurant and loading CtSetting. The View has a
 * callback for each request, plus updateCostType, which has no same-named Model request here.
 * addTablewareType takes an Integer instead of a success flag.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TbTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * @desc 餐具类型契约类
 */
public interface TablewareContract {
    interface Model extends IModel {
        Observable<BaseEntity<Integer>> addTablewareType(RequestBody body);

        Observable<BaseEntity<Integer>> updateTablewareType(RequestBody body);

        /**
         * Deletes by an Integer id, while add and update send a RequestBody.
         */
        Observable<BaseEntity<Integer>> deleteTablewareType(Integer id);

        Observable<BaseEntity<Integer>> updateRestaurant(RequestBody body);

        Observable<BaseEntity<List<TbTypeEntity>>> getTbTypeList();

        Observable<BaseEntity<Integer>> updateTbTypes(RequestBody body);

        Observable<BaseEntity<CtSettingEntity>> getCtSetting();

    }

    interface View extends IView {
        void addTablewareType(Integer data);

        void updateTablewareType(boolean success);

        void deleteTablewareType(boolean success);

        void updateCostType(boolean success);

        void updateRestaurant(boolean success);

        /**
         * Takes the result of getTbTypeList as a success flag plus the list, under a name that
         * differs from the request.
         */
        void showTbType(boolean success, List<TbTypeEntity> data);

        /**
         * Takes the outcome of updateTbTypes as a success flag.
         */
        void postUpdateTbTypes(boolean success);

        void getCtSetting(boolean success, CtSettingEntity data);

    }
}
