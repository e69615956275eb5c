/*
 * Dagger module for the signature screen: it stores the view passed to its constructor and
 * supplies that view and a new SignatureModel over the injected Retrofit, both under activity
 * scope.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.SignatureContract;
import com.renvolix.delivery.mvp.outorder.model.SignatureModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SignatureModule {
    private SignatureContract.View mView;

    public SignatureModule(SignatureContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    SignatureContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    SignatureContract.Model provideLoginModel(Retrofit retrofit) {
        return new SignatureModel(retrofit);
    }
}
