/*
 * Dagger module behind HomeCollectionMoneyComponent. It supplies the view given to its constructor
 * and a HomeCollectionMoneyModel built from the Retrofit that AppComponent exposes.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.model.HomeCollectionMoneyModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class HomeCollectionMoneyModule {

    private HomeCollectionMoneyContract.View mView;

    public HomeCollectionMoneyModule(HomeCollectionMoneyContract.View view) {

        this.mView = view;
    }

    @ActivityScope
    @Provides
    HomeCollectionMoneyContract.View provideLoginView() {
        return this.mView;
    }

    /**
     * Both providers share the component's ActivityScope, so every screen injected by one
     * component instance gets the same model and view.
     */
    @ActivityScope
    @Provides
    HomeCollectionMoneyContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new HomeCollectionMoneyModel(repositoryManager);
    }
}
