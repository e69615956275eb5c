package com.renvolix.delivery.mvp.login.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;

import io.reactivex.Observable;

/**
 * Contract of the SMS login screen: asks for a login code and checks for a newer app version.
 */
public interface SmsLoginContract {
    interface View extends IView {
        /**
         * Whether the code was sent.
         */
        void sendSmsSuccess(boolean flag);

        void getVersionInfo(VersionEntity entity);
    }

    interface Model extends IModel {
        /**
         * Same request as LoginContract.Model.sendSms. The view only learns whether the code was
         * sent.
         */
        Observable<BaseEntity<LoginUserInfoEntity>> sendSms(String phone, int type, String lon, String lat);

        Observable<BaseEntity<VersionEntity>> getVersionInfo(String type);
    }
}
