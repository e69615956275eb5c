/*
 * Hands the report condition screen's view and model to the graph under ActivityScope. The view is
 * the one given to the constructor, and the model is a ReportConditionModel built on the graph's
 * Retrofit.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReportConditionContract;
import com.renvolix.delivery.mvp.my.reportForm.model.ReportConditionModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ReportConditionModule {

    /**
     * Returned as is by provideLoginView; the view factory throws if it is null.
     */
    private ReportConditionContract.View mView;

    public ReportConditionModule(ReportConditionContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    ReportConditionContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    ReportConditionContract.Model provideLoginModel(Retrofit retrofit) {
        return new ReportConditionModel(retrofit);
    }
}
