/*
 * Provides the rest report screen's view and model under ActivityScope. The view is the
 * constructor argument, and the model is a RestReportModel wrapping the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;
import com.renvolix.delivery.mvp.my.reportForm.model.RestReportModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class RestReportModule {

    /**
     * Returned unchanged by provideLoginView; if null, the view factory throws on request.
     */
    private RestReportContract.View mView;

    public RestReportModule(RestReportContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    RestReportContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    RestReportContract.Model provideLoginModel(Retrofit retrofit) {
        return new RestReportModel(retrofit);
    }
}
