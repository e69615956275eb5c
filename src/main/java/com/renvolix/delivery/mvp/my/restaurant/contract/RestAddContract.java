/*
 * Declares the Model requests and View callbacks for adding a restaurant: creating or updating it
 * from a RequestBody, loading filter options, uploading one multipart file, checking a phone
 * number and loading CtSetting. Each Model method returns an RxJava Observable of BaseEntity, and
 * each View method has the same name as the request whose result it takes.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.CheckStateEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @desc 新增店铺契约类
 */
public interface RestAddContract {
    interface Model extends IModel {
        Observable<BaseEntity<Integer>> addRestaurant(RequestBody body);

        Observable<BaseEntity<Integer>> updateRestaurant(RequestBody body);

        Observable<BaseEntity<ReportConditionEntity>> getAllFilter();

        /**
         * Takes a single MultipartBody.Part, so each call uploads one file; the View's
         * uploadSingleFile takes a flag plus the response entity.
         */
        Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part file);

        Observable<BaseEntity<CheckStateEntity>> checkResPhone(String phone);

        Observable<BaseEntity<CtSettingEntity>> getCtSetting();

    }

    interface View extends IView {
        /**
         * Unlike updateRestaurant, the add result also carries an int businessCode next to the
         * success flag.
         */
        void addRestaurant(boolean success, int businessCode);

        void updateRestaurant(boolean success);

        void getAllFilter(ReportConditionEntity data);

        void uploadSingleFile(boolean flag, UpLoadResponseEntity data);

        void checkResPhone(CheckStateEntity data);

        void getCtSetting(boolean success, CtSettingEntity data);

    }
}
