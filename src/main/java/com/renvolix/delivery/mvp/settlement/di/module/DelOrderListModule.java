/*
 * Dagger module that keeps the DelOrderListContract view passed to its constructor and creates a
 * DelOrderListModel from the component's Retrofit instance.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.DelOrderListContract;
import com.renvolix.delivery.mvp.settlement.model.DelOrderListModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DelOrderListModule {

    private DelOrderListContract.View mView;

    public DelOrderListModule(DelOrderListContract.View view) {

        this.mView = view;
    }

    /**
     * Returns the stored reference unchanged, so every receiver shares the object the module was
     * built with.
     */
    @ActivityScope
    @Provides
    DelOrderListContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    DelOrderListContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new DelOrderListModel(repositoryManager);
    }
}
