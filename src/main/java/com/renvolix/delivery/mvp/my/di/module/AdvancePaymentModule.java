/*
 * Supplies the advance payment view and model as activity-scoped bindings. The view is the one
 * handed to the constructor, and the model is built around the Retrofit instance that the graph
 * injects.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;
import com.renvolix.delivery.mvp.my.model.AdvancePaymentModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class AdvancePaymentModule {
    private AdvancePaymentContract.View view;

    public AdvancePaymentModule(AdvancePaymentContract.View view) {
        // This reference is kept unchanged for the module's lifetime.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AdvancePaymentContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    AdvancePaymentContract.Model provideModel(Retrofit retrofit) {
        // Every call creates a fresh model, so any reuse within an activity comes from the scope
        // annotation.
        return new AdvancePaymentModel(retrofit);
    }
}
