/*
 * Provides the receivable report screen's view and model under ActivityScope. The view comes from
 * the constructor, and the model is a new ReceivableReportModel wrapping the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;
import com.renvolix.delivery.mvp.my.reportForm.model.ReceivableReportModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ReceivableReportModule {

    /**
     * Returned unchanged by provideLoginView; a null value here makes the view factory throw on
     * request.
     */
    private ReceivableReportContract.View mView;

    public ReceivableReportModule(ReceivableReportContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    ReceivableReportContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    ReceivableReportContract.Model provideLoginModel(Retrofit retrofit) {
        return new ReceivableReportModel(retrofit);
    }
}
