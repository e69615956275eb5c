/*
 * Provides the Tb report remain detail screen's view and model under ActivityScope. Unlike the
 * other report modules, its methods are named provideView and provideModel. The view is the
 * constructor argument, and the model is a TbReportRemainDetailModel over the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.model.TbReportRemainDetailModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TbReportRemainDetailModule {

    /**
     * Returned unchanged by provideView, so a null passed to the constructor comes back as null
     * from that method.
     */
    private TbReportRemainDetailContract.View mView;

    public TbReportRemainDetailModule(TbReportRemainDetailContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    TbReportRemainDetailContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    TbReportRemainDetailContract.Model provideModel(Retrofit retrofit) {
        return new TbReportRemainDetailModel(retrofit);
    }
}
