/*
 * Binds the complaint contract's view, which the caller passes in, and a model wrapping the
 * injected Retrofit. Both bindings are marked activity-scoped.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.contract.ComplainContract;
import com.renvolix.delivery.mvp.my.model.ComplainModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ComplainModule {
    private ComplainContract.View view;

    public ComplainModule(ComplainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComplainContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ComplainContract.Model provideModel(Retrofit retrofit) {
        // Builds a new ComplainModel on each call, and the module itself never stores Retrofit.
        return new ComplainModel(retrofit);
    }
}
