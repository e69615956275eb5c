/*
 * Provides the print preview screen's view and model to Dagger. The view handed to the constructor
 * is returned as is, and each model request builds a new PrintPreviewModel around the Retrofit
 * that the graph binds.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;
import com.renvolix.delivery.mvp.outorder.model.PrintPreviewModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PrintPreviewModule {

    /**
     * Set once by the constructor. A null value is rejected by the view factory's null check on
     * first use.
     */
    private PrintPreviewContract.View mView;

    public PrintPreviewModule(PrintPreviewContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    PrintPreviewContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    PrintPreviewContract.Model provideLoginModel(Retrofit retrofit) {
        return new PrintPreviewModel(retrofit);
    }
}
