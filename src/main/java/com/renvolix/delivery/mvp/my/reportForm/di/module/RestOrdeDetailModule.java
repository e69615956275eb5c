/*
 * Binds the rest order detail screen's view and model under ActivityScope. The view comes from the
 * constructor, and the model is a new RestOrdeDetailModel over the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestOrdeDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.model.RestOrdeDetailModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class RestOrdeDetailModule {

    /**
     * Returned by provideLoginView unchanged; a null value is rejected by the view factory's
     * check.
     */
    private RestOrdeDetailContract.View mView;

    public RestOrdeDetailModule(RestOrdeDetailContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    RestOrdeDetailContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    RestOrdeDetailContract.Model provideLoginModel(Retrofit retrofit) {
        return new RestOrdeDetailModel(retrofit);
    }
}
