/*
 * Handles the requests behind adding or updating a restaurant: loading CtSetting values, uploading
 * one image or video file, creating or updating the restaurant, checking a phone number, and
 * loading the filter conditions as one ReportConditionEntity. Each method subscribes to its model
 * Observable immediately and forwards the outcome to the view callback of the same name. That
 * callback receives a boolean flag with the payload, or null or -1 when the request fails. The
 * base observer's error handling always runs before the view is notified. The methods share no
 * state, so their responses may arrive in any order.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestAddContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.CheckStateEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RestAddPresenter extends BasePresenter<RestAddContract.Model, RestAddContract.View> {

    @Inject
    public RestAddPresenter(RestAddContract.Model model, RestAddContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void getCtSetting() {
        model.getCtSetting().subscribe(new BaseObserver<CtSettingEntity>() {
            @Override
            protected void onHandleSuccess(CtSettingEntity entity) {
                view.getCtSetting(true,entity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.getCtSetting(false,null);
            }
        });
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void uploadSingleFile(int type ,String path) {
        // Type 1 builds the part with Utils.fileToMultipartBody. Any other value, for example 2 or
        // 0, goes through Utils.fileToVideoBody instead.
        MultipartBody.Part file = type == 1 ?
                Utils.fileToMultipartBody(path) : Utils.fileToVideoBody(path);
        model.uploadSingleFile(file).subscribe(new BaseObserver<UpLoadResponseEntity>() {
            @Override
            protected void onHandleSuccess(UpLoadResponseEntity entity) {
                // Copies the request's type onto the response, so the view receives it with the
                // entity and can tell which kind of upload finished.
                entity.setType(type);
                view.uploadSingleFile(true,entity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.uploadSingleFile(false,null);
            }
        });
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void addRestaurant(RequestBody body) {
        model.addRestaurant(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer restId) {
                // restId is the Integer payload of the add response; on failure, -1 is sent
                // instead.
                view.addRestaurant(true,restId);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.addRestaurant(false,-1);
            }
        });
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void updateRestaurant(RequestBody body) {
        model.updateRestaurant(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer restId) {
                // The returned Integer is not used; the view learns only whether the update
                // succeeded.
                view.updateRestaurant(true);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.updateRestaurant(false);
            }
        });
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void checkResPhone(String phone) {
        model.checkResPhone(phone).subscribe(new BaseObserver<CheckStateEntity>() {
            @Override
            protected void onHandleSuccess(CheckStateEntity entity) {
                // The CheckStateEntity is passed on without inspection; null marks a failed
                // request.
                view.checkResPhone(entity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.checkResPhone(null);
            }
        });
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void getAllFilter() {
        model.getAllFilter().subscribe(new BaseObserver<ReportConditionEntity>() {
            @Override
            protected void onHandleSuccess(ReportConditionEntity entity) {
                // On failure the view receives null instead of a ReportConditionEntity, so it must
                // cope with a missing filter set.
                view.getAllFilter(entity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.getAllFilter(null);
            }
        });
    }
}
