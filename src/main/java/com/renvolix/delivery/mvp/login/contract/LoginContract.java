package com.renvolix.delivery.mvp.login.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Contract of the SMS code screens (code entry, forgotten password, new password); each screen
 * uses the callbacks it needs and leaves the others empty.
 */
public interface LoginContract {
    interface View extends IView {
        /**
         * A request failed; the message has already been shown.
         */
        void onError();

        /**
         * Result of the SMS login, the code check and the password change: the session (null on
         * failure) and whether it succeeded.
         */
        void smsLoginCallBack(LoginUserInfoEntity userinfo, boolean success);

        void sendSmsSuccess();

        void getServicePhone(boolean isSuccess, String phone);
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> getServicePhone();

        /**
         * lon and lat are sent as text along with the phone and type.
         */
        Observable<BaseEntity<LoginUserInfoEntity>> sendSms(String phone, int type, String lon, String lat);

        /**
         * Takes a ready request body, so the caller builds the login payload.
         */
        Observable<BaseEntity<LoginUserInfoEntity>> smsLogin(RequestBody requestBody);

        Observable<BaseEntity<LoginUserInfoEntity>> checkSms(String phone, String sms);

        /**
         * Needs the SMS code together with the phone and the new password.
         */
        Observable<BaseEntity<LoginUserInfoEntity>> updatePassword(String phone, String password, String sms);
    }
}
