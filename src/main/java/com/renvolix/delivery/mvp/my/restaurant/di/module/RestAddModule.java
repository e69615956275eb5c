/*
 * Dagger module for the add-restaurant screen; despite the method names, it provides that screen's
 * view and a RestAddModel built from Retrofit.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestAddContract;
import com.renvolix.delivery.mvp.my.restaurant.model.RestAddModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 添加 餐厅
 */
@Module
public class RestAddModule {
    /**
     * Held unchanged and returned whenever the view is requested.
     */
    private RestAddContract.View mView;

    /**
     * The caller supplies the view before the component is built.
     */
    public RestAddModule(RestAddContract.View mView) {
        this.mView = mView;
    }

    /**
     * Scoped, so one component returns one view instance.
     */
    @ActivityScope
    @Provides
    RestAddContract.View provideLoginView() {
        return mView;
    }

    /**
     * The Retrofit argument has to be obtainable from the component; the scope keeps one model per
     * component.
     */
    @ActivityScope
    @Provides
    RestAddContract.Model provideLoginModel(Retrofit retrofit) {
        return new RestAddModel(retrofit);
    }
}
