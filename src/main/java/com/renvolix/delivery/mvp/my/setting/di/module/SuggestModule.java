/*
 * Supplies the suggestion screen's view and model to Dagger under @ActivityScope. The view is the
 * instance passed to the constructor. The model is a new SuggestModel wrapping the injected
 * Retrofit.
 */
package com.renvolix.delivery.mvp.my.setting.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.setting.contract.SuggestContract;
import com.renvolix.delivery.mvp.my.setting.model.SuggestModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 说明: 建议
 */
@dagger.Module
public class SuggestModule {

    /**
     * Assigned only in the constructor and returned as is by provideLoginView. A null here is
     * caught only when the factory's null check runs.
     */
    private SuggestContract.View mView;

    public SuggestModule(SuggestContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    SuggestContract.View provideLoginView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    SuggestContract.Model provideLoginModel(Retrofit retrofit) {
        return new SuggestModel(retrofit);
    }
}
