/*
 * Defines the two sides of the account-settings screens: the View callbacks that report outcomes,
 * and the Model calls that return server responses as Observables of BaseEntity.
 */
package com.renvolix.delivery.mvp.my.setting.account.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * AccountInfoPresenter is built from one Model and one View, so both nested interfaces must stay
 * in step with what that presenter calls.
 */
public interface AccountInfoContract {
    /**
     * Each callback reports an outcome as a flag, or as a flag plus a value, rather than passing
     * back the raw response; onError is the catch-all path.
     */
    interface View extends IView {

        /**
         * 发送验证码
         *
         * @param isSuccess 是否成功
         */
        void sendSmsSuccess(boolean isSuccess);

        /**
         * 验证验证码
         *
         * @param isSuccess 是否成功
         */
        void checkSmsSuccess(boolean isSuccess);

        /**
         * 注销手机
         *
         * @param isSuccess 是否成功
         */
        void cancelPhoneSuccess(boolean isSuccess);

        /**
         * 获取客服电话
         *
         * @param phone 电话
         */
        void getServicePhone(boolean result, String phone);

        /**
         * 获取单位信息
         *
         * @param phone 电话
         */
        void getCompanyPhone(String phone);

        /**
         * 错误回调
         */
        void onError();
    }

    /**
     * Each request returns a cold Observable, so nothing is sent until it is subscribed; the
     * cancel-sms and check-cancel-sms calls yield LoginUserInfoEntity payloads instead of strings.
     */
    interface Model extends IModel {
        // 获取客服电话
        Observable<BaseEntity<String>> getServicePhone();

        // 获取单位信息
        Observable<BaseEntity<String>> getCompanyPhone();

        // 发送验证码
        Observable<BaseEntity<String>> sendSms(String phone, int type);

        // 验证验证码
        Observable<BaseEntity<String>> checkSms(String smsCode);

        // 注销账号
        Observable<BaseEntity<String>> cancelPhone();

        // 发送注销验证码
        Observable<BaseEntity<LoginUserInfoEntity>> sendCancelSms(String phone, int type);

        // 核销验证码
        Observable<BaseEntity<LoginUserInfoEntity>> checkCancelSms(String sms, String sysCode);

        // 核销手机
        Observable<BaseEntity<String>> disinfectionPhone(RequestBody requestBody);

        // 核销密码
        Observable<BaseEntity<String>> disinfectionPassword(String smsCode, String password);
    }
}
