/*
 * Dagger module for the signature-free red-point screen wiring: it keeps the view given to its
 * constructor and supplies that view plus a new RedPointModel built over the injected Retrofit,
 * both under activity scope.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.RedPointContract;
import com.renvolix.delivery.mvp.outorder.model.RedPointModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class RedPointModule {
    private RedPointContract.View mView;

    public RedPointModule(RedPointContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    RedPointContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    RedPointContract.Model provideLoginModel(Retrofit retrofit) {
        return new RedPointModel(retrofit);
    }
}
