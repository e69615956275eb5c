/*
 * Provides the distribution warning contract's view and model under activity scope. The view comes
 * from the constructor argument and the model wraps the Retrofit the graph supplies.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.contract.DistributionWarnContract;
import com.renvolix.delivery.mvp.my.model.DistributionWarnModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DistributionWarnModule {
    /**
     * This field is set once in the constructor and returned as-is by provideView, so a null value
     * passed in is handed straight back.
     */
    private DistributionWarnContract.View view;

    public DistributionWarnModule(DistributionWarnContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DistributionWarnContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    DistributionWarnContract.Model provideModel(Retrofit retrofit) {
        return new DistributionWarnModel(retrofit);
    }
}
