package com.renvolix.delivery.mvp.login.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.entity.UserListEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Contract of the password login and of the choice among the accounts of one phone; each screen
 * uses the callbacks it needs and leaves the others empty.
 */
public interface PwdLoginContract {
    interface View extends IView {
        /**
         * Result of the password login and of the login into a chosen account: the session (null
         * on failure) and whether it succeeded.
         */
        void loginCallBack(LoginUserInfoEntity userinfo, boolean success);

        /**
         * The accounts to choose from; null on failure.
         */
        void getUserList(UserListEntity entity);
    }

    interface Model extends IModel {
        /**
         * Takes a ready request body, so the caller builds the login payload.
         */
        Observable<BaseEntity<LoginUserInfoEntity>> pwdLogin(RequestBody requestBody);

        Observable<BaseEntity<UserListEntity>> getUserList(String userId, String key);

        /**
         * Logs into an account picked from getUserList. Its answer reaches the view through
         * loginCallBack, the same as pwdLogin.
         */
        Observable<BaseEntity<LoginUserInfoEntity>> replaceLogin(RequestBody requestBody);
    }
}
