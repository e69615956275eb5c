/*
 * Pairs a View callback interface with a Model interface. Each View callback receives a success
 * flag and a payload. Each Model call returns an RxJava Observable of a BaseEntity that wraps the
 * same payload type.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.outorder.entity.ClockDistanceEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ClockInRestaurantContract {

    interface View extends IView {
        void uploadSingleFile(boolean isSuccess, UpLoadResponseEntity upLoadResponseEntity);
        void clockResStatus(boolean isSuccess, String data);
        void getClockDistance(boolean isSuccess, ClockDistanceEntity clockDistanceEntity);
    }

    interface Model extends IModel {
        /**
         * Takes a single multipart part, so one call carries one file.
         */
        Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part file);
        Observable<BaseEntity<String>> clockRes(RequestBody requestBody);
        /**
         * The restaurant latitude and longitude are passed as Strings, so the caller decides their
         * formatting.
         */
        Observable<BaseEntity<ClockDistanceEntity>> getClockDistance(int day, String resLatitude, String resLongitude);
    }
}
