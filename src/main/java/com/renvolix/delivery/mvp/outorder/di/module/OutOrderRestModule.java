/*
 * Provides the view and model for the out-order rest screen. The view is the one passed to the
 * constructor, and each model request builds a new OutOrderRestModel on the Retrofit that the
 * graph binds.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderRestContract;
import com.renvolix.delivery.mvp.outorder.model.OutOrderRestModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutOrderRestModule {

    /**
     * Only the constructor fills this. A null value passes through here but is rejected by the
     * view factory's null check.
     */
    private OutOrderRestContract.View mView;

    public OutOrderRestModule(OutOrderRestContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OutOrderRestContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    OutOrderRestContract.Model provideLoginModel(Retrofit retrofit) {
        return new OutOrderRestModel(retrofit);
    }
}
