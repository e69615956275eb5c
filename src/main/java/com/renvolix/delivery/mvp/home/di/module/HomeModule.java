/*
 * Dagger module for the home screen: it keeps the view given to its constructor and builds a
 * HomeModel around the injected Retrofit.
 */
package com.renvolix.delivery.mvp.home.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.home.contract.HomeContract;
import com.renvolix.delivery.mvp.home.model.HomeModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class HomeModule {
    /**
     * A null view is stored as given, but HomeModule_ProvideLoginViewFactory throws when this
     * method returns null.
     */
    private HomeContract.View mView;

    public HomeModule(HomeContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View provideLoginView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    HomeContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new HomeModel(repositoryManager);
    }
}
