/*
 * Presenter for clocking in at a restaurant. It turns the view's inputs into request bodies, calls
 * the model, and reports each outcome to a view callback with a success flag. Every call
 * subscribes a BaseObserver. On success it passes the entity to the view. On error it runs the
 * base handler first, then passes false with null. The three calls share no state beyond the model
 * and view held by BasePresenter.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.outorder.contract.ClockInRestaurantContract;
import com.renvolix.delivery.mvp.outorder.entity.ClockDistanceEntity;
import com.renvolix.delivery.mvp.outorder.entity.ClockResEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ClockInRestaurantPresenter extends BasePresenter<ClockInRestaurantContract.Model, ClockInRestaurantContract.View> {

    @Inject
    public ClockInRestaurantPresenter(ClockInRestaurantContract.Model model, ClockInRestaurantContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void uploadSingleFile(String filePath) {
        // The file at filePath is wrapped as a multipart part before the request, and the path is
        // not checked here.
        MultipartBody.Part files = Utils.fileToMultipartBody(filePath);
        model.uploadSingleFile(files).subscribe(new BaseObserver<UpLoadResponseEntity>() {
            @Override
            protected void onHandleSuccess(UpLoadResponseEntity entity) {
                view.uploadSingleFile(true, entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                // On failure the view gets false with a null entity, so it must read the entity
                // only when the flag is true.
                view.uploadSingleFile(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void clockRes(ClockResEntity clockResEntity) {
        // The whole entity is serialized into one request body by Utils.entityToRequestBody before
        // the model sees it.
        RequestBody body = Utils.entityToRequestBody(clockResEntity);
        model.clockRes(body).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                // When view is null the result is dropped, and nothing is kept to deliver later.
                if (view != null) {
                    view.clockResStatus(true, s);
                }
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                if (view != null) {
                    view.clockResStatus(false, null);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getClockDistance(int storeId, String Lon, String Lat) {
        model.getClockDistance(storeId, Lon, Lat).subscribe(new BaseObserver<ClockDistanceEntity>() {
            @Override
            protected void onHandleSuccess(ClockDistanceEntity entity) {
                if(view != null) {
                    view.getClockDistance(true, entity);
                }
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                if (view != null) {
                    view.getClockDistance(false, null);
                }
            }
        });
    }
}
