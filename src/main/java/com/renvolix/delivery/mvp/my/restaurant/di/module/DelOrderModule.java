/*
 * Dagger module for the order deletion screen: it returns the view it was given and creates the
 * model from a Retrofit supplied by the component.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.DelOrderContract;
import com.renvolix.delivery.mvp.my.restaurant.model.DelOrderModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DelOrderModule {

    /**
     * Set once in the constructor and never replaced; it is returned as the view binding.
     */
    private DelOrderContract.View mView;

    public DelOrderModule(DelOrderContract.View view) {
        this.mView = view;
    }

    /**
     * Scoped, so every request within one component gets this same view.
     */
    @ActivityScope
    @Provides
    DelOrderContract.View provideView() {
        return mView;
    }

    /**
     * Retrofit has no binding in this module, so the component's dependency must provide it.
     */
    @ActivityScope
    @Provides
    DelOrderContract.Model provideModel(Retrofit retrofit) {
        return new DelOrderModel(retrofit);
    }
}
