/*
 * Relays the restaurant detail screen's requests (contract deletion, filter lookup, file upload,
 * detail fetch, update and delete) to the injected model and hands each outcome back to the view.
 * Every method subscribes to an observable from the model with a BaseObserver. Its success branch
 * forwards the payload or true, and its error branch forwards null or false after its own error
 * handling. The model and view come from the BasePresenter constructor and are shared by all the
 * calls, and the presenter keeps no state of its own between requests.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RestDetailPresenter extends BasePresenter<RestDetailContract.Model, RestDetailContract.View> {

    @Inject
    public RestDetailPresenter(RestDetailContract.Model model, RestDetailContract.View view) {
        super(model, view);
    }


    /**
     * The Integer returned by the model is ignored, so only whether the request succeeded reaches
     * the view through postDeleteContract.
     */
    public void deleteRestContract(long contractId) {
        model.deleteRestContract(contractId).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.postDeleteContract(true);
            }

            @Override
            protected void onHandleError(String msg) {
                // Base error handling runs first, then the view receives false for the failed
                // deletion.
                super.onHandleError(msg);
                view.postDeleteContract(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getAllFilter() {
        model.getAllFilter().subscribe(new BaseObserver<ReportConditionEntity>() {
            @Override
            protected void onHandleSuccess(ReportConditionEntity entity) {
                view.getAllFilter(entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // A null entity tells the view that the filter data could not be loaded.
                view.getAllFilter(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void uploadSingleFile(int type, String path) {
        MultipartBody.Part singleFile;
        // The type picks the multipart builder: 1 goes through Utils.fileToMultipartBody, and any
        // other value, such as 2, goes through Utils.fileToVideoBody.
        if (type == 1){
            singleFile = Utils.fileToMultipartBody(path);
        }else {
            singleFile = Utils.fileToVideoBody(path);
        }
        model.uploadSingleFile(singleFile).subscribe(new BaseObserver<UpLoadResponseEntity>() {
            @Override
            protected void onHandleSuccess(UpLoadResponseEntity entity) {
                // The upload type is copied onto the response entity, so the view gets back the
                // same value it passed in; a call with type 2 yields an entity whose type is 2.
                entity.setType(type);
                view.uploadSingleFile(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.uploadSingleFile(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestaurantDetail(int restId) {
        model.getRestaurantDetail(restId).subscribe(new BaseObserver<RestaurantEntity>() {
            @Override
            protected void onHandleSuccess(RestaurantEntity restaurantEntity) {
                view.getRestaurantDetail(restaurantEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                // Unlike the other error branches here, this one passes the message to
                // ToastUtils.alertFinishMessage instead of the base handler, then reports a null
                // entity.
                ToastUtils.alertFinishMessage(msg);
                view.getRestaurantDetail(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateRestaurant(RequestBody body) {
        model.updateRestaurant(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer i) {
                // The Integer result of the update is not inspected, so any successful response is
                // reported as true.
                view.updateRestaurant(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.updateRestaurant(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void deleteRestaurant(Integer restaurantId) {
        model.deleteRestaurant(restaurantId).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.deleteRestaurant(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.deleteRestaurant(false);
            }
        });
    }
}
