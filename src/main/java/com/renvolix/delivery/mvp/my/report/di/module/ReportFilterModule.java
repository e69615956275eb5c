/*
 * Dagger module that gives the graph the report-filter View passed to its constructor and builds
 * the matching Model from the graph's Retrofit, so a presenter can receive both through injection.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.report.contract.ReportFilterContract;
import com.renvolix.delivery.mvp.my.report.model.ReportFilterModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 报表筛选的Module
 */

@Module
public class ReportFilterModule {

    private ReportFilterContract.View mView;

    /**
     * The view has to arrive here, because this module is the graph's only source for it.
     */
    public ReportFilterModule(ReportFilterContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ReportFilterContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    ReportFilterContract.Model provideLoginModel(Retrofit retrofit) {
        return new ReportFilterModel(retrofit);
    }

}
