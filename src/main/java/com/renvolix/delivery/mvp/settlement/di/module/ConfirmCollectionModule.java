/*
 * Dagger module that supplies a confirm-collection view, stored once by the constructor, and a
 * ConfirmCollectionModel built from whatever Retrofit instance the component provides.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;
import com.renvolix.delivery.mvp.settlement.model.ConfirmCollectionModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ConfirmCollectionModule {

    private ConfirmCollectionContract.View mView;

    public ConfirmCollectionModule(ConfirmCollectionContract.View view) {

        this.mView = view;
    }

    @ActivityScope
    @Provides
    ConfirmCollectionContract.View provideLoginView() {
        return this.mView;
    }

    /**
     * Builds a new model on each call. Under ActivityScope in a component of the same scope,
     * Dagger keeps the first one for that component's lifetime.
     */
    @ActivityScope
    @Provides
    ConfirmCollectionContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new ConfirmCollectionModel(repositoryManager);
    }
}
