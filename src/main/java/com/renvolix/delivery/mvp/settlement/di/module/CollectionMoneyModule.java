/*
 * Dagger module that supplies a collection-money view and a CollectionMoneyModel. The view is
 * captured once in the constructor, and the model is built from the component's Retrofit instance.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.CollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.model.CollectionMoneyModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class CollectionMoneyModule {

    /**
     * Held as given; a null here surfaces only later, as a NullPointerException when the view is
     * first provided through the factory.
     */
    private CollectionMoneyContract.View mView;

    public CollectionMoneyModule(CollectionMoneyContract.View view) {

        this.mView = view;
    }

    @ActivityScope
    @Provides
    CollectionMoneyContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    CollectionMoneyContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new CollectionMoneyModel(repositoryManager);
    }
}
