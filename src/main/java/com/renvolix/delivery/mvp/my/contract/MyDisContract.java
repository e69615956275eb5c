/*
 * Declares the calls that list DisEntity items and switch to a newAreaCode. The Model checks the
 * target code and switches by one of three credentials: a password, an mdToken with its mAli,
 * appId and appOs, or an SMS code. It can also send that SMS and look up the login type for a
 * phone number.
 */
package com.renvolix.delivery.mvp.my.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.login.entity.CheckPassEntity;
import com.renvolix.delivery.mvp.login.entity.LoginTypeEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.entity.DisEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MyDisContract {
    interface View extends IView {
        void postMyDis(List<DisEntity> mEntity);
        void checkPass(boolean isRefresh,CheckPassEntity mEntity);
        /**
         * All three switch calls emit a LoginUserInfoEntity, so this one callback takes the result
         * whichever credential was used.
         */
        void changeDis(boolean isRefresh,LoginUserInfoEntity mEntity);
        /**
         * sendSms on the Model emits a String, but this callback takes only the flag, not that
         * payload.
         */
        void sendSms(boolean isRefresh);
        void getLoginType(boolean isMd, LoginTypeEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<DisEntity>>> getMyDisList();
        Observable<BaseEntity<CheckPassEntity>> checkPass(int newAreaCode);
        Observable<BaseEntity<LoginUserInfoEntity>> changeDisPass(int newAreaCode, String password);
        Observable<BaseEntity<LoginUserInfoEntity>> changeDisMd(int newAreaCode, String mdToken, String mAli, String appId, String appOs);
        Observable<BaseEntity<LoginUserInfoEntity>> changeDisSms(int newAreaCode, String smsCode);
        Observable<BaseEntity<String>> sendSms();
        Observable<BaseEntity<LoginTypeEntity>> getLoginType(String telePhone);
    }
}
