/*
 * Presenter for the PZ image upload screen of a delivery. It uploads a single file, posts a set of
 * images, and loads the images already held for a store. Each call subscribes a BaseObserver that
 * forwards success, with the entity where there is one, to a matching view callback. On error the
 * observer runs the base handler and then reports false, with null where an entity is expected.
 * postPZ sends an UpPZImagesEntity serialized as the request body, separate from the file upload.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryUpLoadPZContract;
import com.renvolix.delivery.mvp.outorder.entity.PZImagesEntity;
import com.renvolix.delivery.mvp.outorder.entity.UpPZImagesEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class DeliveryUploadPZPresenter extends BasePresenter<DeliveryUpLoadPZContract.Model, DeliveryUpLoadPZContract.View> {

    @Inject
    public DeliveryUploadPZPresenter(DeliveryUpLoadPZContract.Model model, DeliveryUpLoadPZContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void uploadSingleFile(String filePath) {
        // The file path becomes a multipart part before the model is called.
        MultipartBody.Part files = Utils.fileToMultipartBody(filePath);
        model.uploadSingleFile(files).subscribe(new BaseObserver<UpLoadResponseEntity>() {
            @Override
            protected void onHandleSuccess(UpLoadResponseEntity entity) {
                view.uploadSingleFile(true, entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.uploadSingleFile(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void postPZ(UpPZImagesEntity entity) {
        // The entity is serialized to a request body inline. The String response is ignored, and
        // only success or failure reaches the view.
        model.postPZ(Utils.entityToRequestBody(entity)).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.postPZSuccess(true);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.postPZSuccess(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getPZImages(int storeId) {
        // storeId is a primitive int, so a store id is always sent and there is no null case.
        model.getPZImages(storeId).subscribe(new BaseObserver<PZImagesEntity>() {
            @Override
            protected void onHandleSuccess(PZImagesEntity entity) {
                view.getPZImagesSuccess(true, entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getPZImagesSuccess(false, null);
            }
        });
    }
}
