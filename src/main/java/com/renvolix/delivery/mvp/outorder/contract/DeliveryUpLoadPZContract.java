/*
 * Pairs a View of result callbacks with a Model of three RxJava calls. They are a single-file
 * multipart upload, a post that carries a prebuilt OkHttp RequestBody, and a fetch of
 * PZImagesEntity by an int day.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.outorder.entity.PZImagesEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DeliveryUpLoadPZContract {

    interface View extends IView {
        void uploadSingleFile(boolean isSuccess, UpLoadResponseEntity upLoadResponseEntity);

        void postPZSuccess(boolean isSuccess);

        void getPZImagesSuccess(boolean isSuccess, PZImagesEntity pzImagesEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part file);

        /**
         * The caller builds the body, so its fields and encoding are fixed outside this interface.
         * The View's postPZSuccess has only a flag and no slot for the String payload.
         */
        Observable<BaseEntity<String>> postPZ(RequestBody requestBody);

        Observable<BaseEntity<PZImagesEntity>> getPZImages(int day);
    }
}
