/*
 * Holds three LoginService calls for the password screens. Each call is wrapped with
 * RxSchedulers.ioMain() and left unsubscribed. PwdLoginPresenter subscribes to them, routing the
 * two session answers to one view callback and the account list to another.
 */
package com.renvolix.delivery.mvp.login.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.LoginService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.login.contract.PwdLoginContract;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.entity.UserListEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Password login and account choice calls; every result comes back on the main thread.
 */
@ActivityScope
public class PwdLoginModel extends BaseModel implements PwdLoginContract.Model {
    public PwdLoginModel(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * The service method is named pwdlogin, in lower case, unlike this method's own name.
     */
    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> pwdLogin(RequestBody requestBody) {
        return mRetrofit.create(LoginService.class).pwdlogin(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * userId arrives here as a String, although LoginEntity and ListBean hold their ids as int.
     */
    @Override
    public Observable<BaseEntity<UserListEntity>> getUserList(String userId, String key) {
        return mRetrofit.create(LoginService.class).getUserList(userId, key)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Takes a JSON body like pwdLogin; according to LoginEntity, it carries the userId of the
     * account chosen from the list.
     */
    @Override
    public Observable<BaseEntity<LoginUserInfoEntity>> replaceLogin(RequestBody requestBody) {
        return mRetrofit.create(LoginService.class).replaceLogin(requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
