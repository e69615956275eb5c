/*
 * Declares one request that saves a login phone number from a prebuilt RequestBody, and the View
 * callback that takes its outcome as a boolean.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * @desc 编辑登录手机号契约类
 */
public interface RestEditLoginContract {

    interface Model extends IModel {
        Observable<BaseEntity<Integer>> saveLoginPhone(RequestBody body);
    }

    interface View extends IView {
        void postEditLogin(boolean status);

    }
}
