/*
 * Dagger module for the location screen: it keeps the view given to its constructor and builds a
 * LocationModel around the injected Retrofit.
 */
package com.renvolix.delivery.mvp.home.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.home.contract.LocationContract;
import com.renvolix.delivery.mvp.home.model.LocationModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class LocationModule {
    /**
     * Stored as given, even if null; LocationModule_ProvideLoginViewFactory throws on a null
     * return.
     */
    private LocationContract.View mView;

    public LocationModule(LocationContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    LocationContract.View provideLoginView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    LocationContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new LocationModel(repositoryManager);
    }
}
