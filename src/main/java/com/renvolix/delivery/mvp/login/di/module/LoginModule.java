/*
 * Supplies the SMS-code screens' view and model. The view is the object passed to the constructor,
 * and the model is a LoginModel built on the Retrofit that the component receives.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.login.contract.LoginContract;
import com.renvolix.delivery.mvp.login.model.LoginModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class LoginModule {
    private LoginContract.View mView;

    public LoginModule(LoginContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.mView;
    }

    /**
     * ActivityScope keeps one LoginModel per component, so every inject through that component
     * shares it.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(Retrofit retrofit) {

        return new LoginModel(retrofit);
    }
}
