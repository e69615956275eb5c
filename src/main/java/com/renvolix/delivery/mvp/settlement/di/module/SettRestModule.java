/*
 * Dagger module for the SettRest screen: it keeps the view passed at construction and returns it,
 * and it builds a SettRestModel over the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.SettRestContract;
import com.renvolix.delivery.mvp.settlement.model.SettRestModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SettRestModule {

    /**
     * Set once by the constructor with no null check, and returned unchanged by provideView.
     */
    private SettRestContract.View view;

    public SettRestModule(SettRestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SettRestContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SettRestContract.Model provideModel(Retrofit retrofit) {
        // A new SettRestModel is built per call; reuse within one scope comes from the
        // @ActivityScope binding, not from this method.
        return new SettRestModel(retrofit);
    }
}
