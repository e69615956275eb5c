/*
 * Dagger module for the RestTbType screen that hands the View given to its constructor to the
 * graph and builds the matching Model around the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.report.contract.RestTbTypeContract;
import com.renvolix.delivery.mvp.my.report.model.RestTbTypeModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestTbTypeModule {

    private RestTbTypeContract.View mView;

    /**
     * The view must be supplied here, since this module is where the graph gets it from.
     */
    public RestTbTypeModule(RestTbTypeContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RestTbTypeContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    RestTbTypeContract.Model provideLoginModel(Retrofit retrofit) {
        return new RestTbTypeModel(retrofit);
    }

}
