/*
 * Supplies the delivery data report screen's view and model to a Dagger graph under ActivityScope.
 * The view is the instance passed to the constructor, and the model is built around the Retrofit
 * the graph provides.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.contract.DeliveryDataReportContract;
import com.renvolix.delivery.mvp.my.reportForm.model.DeliveryDataReportModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DeliveryDataReportModule {

    /**
     * Stored as given and returned by provideLoginView; if null was passed, the view factory's
     * null check throws when the view is requested.
     */
    private DeliveryDataReportContract.View mView;

    public DeliveryDataReportModule(DeliveryDataReportContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    DeliveryDataReportContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    DeliveryDataReportContract.Model provideLoginModel(Retrofit retrofit) {
        return new DeliveryDataReportModel(retrofit);
    }
}
