/*
 * Supplies the Tb report screen's view and model under ActivityScope. The view is the one passed
 * to the constructor, and the model is a TbReportModel built from the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;
import com.renvolix.delivery.mvp.my.reportForm.model.TbReportModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TbReportModule {

    /**
     * Returned as is by provideLoginView; the view factory throws if it is null.
     */
    private TbReportContract.View mView;

    public TbReportModule(TbReportContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    TbReportContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    TbReportContract.Model provideLoginModel(Retrofit retrofit) {
        return new TbReportModel(retrofit);
    }
}
