/*
 * Dagger module for the add-contract screen: it returns the view it was constructed with and
 * builds the model from a Retrofit that the component must supply.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.ContractAddContract;
import com.renvolix.delivery.mvp.my.restaurant.model.ContractAddModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 添加合同
 */
@Module
public class ContractAddModule {
    /**
     * Kept for the module's lifetime and returned unchanged; a null only surfaces when the view
     * binding is requested.
     */
    private ContractAddContract.View view;

    /**
     * The caller passes in the view before the component is built.
     */
    public ContractAddModule(ContractAddContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so one component instance hands out this same view every time.
     */
    @ActivityScope
    @Provides
    ContractAddContract.View provideView() {
        return view;
    }

    /**
     * Retrofit is not provided here; it must come from the component's dependency. The scope means
     * one model per component.
     */
    @ActivityScope
    @Provides
    ContractAddContract.Model provideModel(Retrofit retrofit) {
        return new ContractAddModel(retrofit);
    }
}
