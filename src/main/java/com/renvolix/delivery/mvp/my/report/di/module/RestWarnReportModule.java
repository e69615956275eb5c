/*
 * Dagger module for the RestWarnReport screen that keeps the View handed to its constructor and
 * supplies it to the graph, and builds the matching Model from the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;
import com.renvolix.delivery.mvp.my.report.model.RestWarnReportModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestWarnReportModule {

    private RestWarnReportContract.View mView;

    /**
     * This constructor is the only way the view enters the graph.
     */
    public RestWarnReportModule(RestWarnReportContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RestWarnReportContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    RestWarnReportContract.Model provideLoginModel(Retrofit retrofit) {
        return new RestWarnReportModel(retrofit);
    }

}
