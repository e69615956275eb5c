/*
 * Holds the start screen's single call. It builds LoginService from the shared Retrofit and
 * returns refreshToken() on the main thread, for WelcomePresenter to subscribe to.
 */
package com.renvolix.delivery.mvp.login.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.LoginService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.login.contract.WelcomeContract;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Token renewal of the start screen; the token travels in the request headers.
 */
@ActivityScope
public class WelcomeModel extends BaseModel implements WelcomeContract.Model {
    public WelcomeModel(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Takes no arguments. WelcomePresenter ignores the Integer result and only reports success or
     * failure.
     */
    @Override
    public Observable<BaseEntity<Integer>> refreshToken() {
        return mRetrofit.create(LoginService.class).refreshToken()
                .compose(RxSchedulers.ioMain());
    }
}
