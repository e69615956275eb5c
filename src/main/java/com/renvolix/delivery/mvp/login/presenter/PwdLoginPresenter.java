/*
 * Subscribes to the three PwdLoginModel calls and maps each outcome onto the view. pwdLogin and
 * replaceLogin share LoginObserver and land in loginCallBack. getUserList lands in the view's
 * getUserList, with either the entity or null. This class keeps no state between calls, so any
 * order among them is for the view to keep.
 */
package com.renvolix.delivery.mvp.login.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.login.contract.PwdLoginContract;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.entity.UserListEntity;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter of the password login and of the account choice. Errors show the backend's message
 * first, then report the failure to the view.
 */
public class PwdLoginPresenter extends BasePresenter<PwdLoginContract.Model, PwdLoginContract.View> {

    @Inject
    public PwdLoginPresenter(PwdLoginContract.Model model, PwdLoginContract.View view) {
        super(model, view);
    }

    public void pwdLogin(RequestBody requestBody) {
        // The answer goes to loginCallBack through the shared LoginObserver.
        model.pwdLogin(requestBody)
                .subscribe(new LoginObserver());
    }

    /**
     * userId is the key the login answered with temp 1; key filters the accounts by name.
     */
    public void getUserList(String userId, String key) {
        model.getUserList(userId, key)
                .subscribe(new BaseObserver<UserListEntity>() {
                    @Override
                    protected void onHandleSuccess(UserListEntity entity) {
                        if (view != null) {
                            // The entity is passed on without checking the list inside it, which
                            // may be empty.
                            view.getUserList(entity);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            // null stands for failure, so the view must treat null as an error,
                            // not as an empty list.
                            view.getUserList(null);
                        }
                    }
                });
    }

    public void replaceLogin(RequestBody requestBody) {
        // Lands in the same loginCallBack as pwdLogin, so the view cannot tell the two apart from
        // the callback alone.
        model.replaceLogin(requestBody)
                .subscribe(new LoginObserver());
    }

    /**
     * Both logins report to loginCallBack.
     */
    private class LoginObserver extends BaseObserver<LoginUserInfoEntity> {
        @Override
        protected void onHandleSuccess(LoginUserInfoEntity entity) {
            if (view != null) {
                // Reads view when the answer arrives; if view is null by then, the answer is
                // dropped.
                view.loginCallBack(entity, true);
            }
        }

        @Override
        protected void onHandleError(String msg) {
            super.onHandleError(msg);
            if (view != null) {
                // A failure gives a null entity, so the view must check the flag first.
                view.loginCallBack(null, false);
            }
        }
    }
}
