/*
 * Dagger module for the screen that edits registration information: it returns the view it was
 * given and creates a RestEditLoginModel from a Retrofit supplied by the component.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestEditLoginContract;
import com.renvolix.delivery.mvp.my.restaurant.model.RestEditLoginModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 编辑 登记信息
 */
@Module
public class RestEditLoginModule {
    /**
     * Set once in the constructor and returned unchanged as the view binding.
     */
    private RestEditLoginContract.View view;

    /**
     * The caller supplies the view before building the component.
     */
    public RestEditLoginModule(RestEditLoginContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so every request within one component gets this same view.
     */
    @ActivityScope
    @Provides
    RestEditLoginContract.View provideView() {
        return view;
    }

    /**
     * Retrofit has no binding here, so it has to come from the component's dependency; the scope
     * allows one model per component.
     */
    @ActivityScope
    @Provides
    RestEditLoginContract.Model provideModel(Retrofit retrofit) {
        return new RestEditLoginModel(retrofit);
    }
}
