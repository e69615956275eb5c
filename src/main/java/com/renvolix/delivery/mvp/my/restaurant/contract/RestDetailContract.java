/*
 * Declares the requests and callbacks for a restaurant detail page. They cover loading the detail
 * by restId, loading filter options, uploading a file, updating or deleting the restaurant, and
 * deleting its contract. Model methods return RxJava Observables of BaseEntity, and View callbacks
 * take either the loaded entity or a success flag.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @desc 店铺详情契约类
 */
public interface RestDetailContract {
    interface Model extends IModel {
        Observable<BaseEntity<RestaurantEntity>> getRestaurantDetail(int restId);

        Observable<BaseEntity<ReportConditionEntity>> getAllFilter();

        Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part file);

        Observable<BaseEntity<Integer>> updateRestaurant(RequestBody body);

        /**
         * The id is an Integer here, while getRestaurantDetail takes an int and deleteRestContract
         * a long, so callers must convert to each type.
         */
        Observable<BaseEntity<Integer>> deleteRestaurant(Integer id);

        Observable<BaseEntity<Integer>> deleteRestContract(long restId);
    }

    interface View extends IView {
        void getRestaurantDetail(RestaurantEntity data);

        void getAllFilter(ReportConditionEntity data);

        void uploadSingleFile(boolean flag, UpLoadResponseEntity data);

        void updateRestaurant(boolean success);

        void deleteRestaurant(boolean success);

        /**
         * Takes the outcome of deleteRestContract; unlike the other callbacks, its name does not
         * match its request.
         */
        void postDeleteContract(boolean success);
    }
}
