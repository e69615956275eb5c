/*
 * Dagger module that keeps the View handed to its constructor and supplies it, together with a
 * Model built on the shared Retrofit instance, so that a presenter can receive both through
 * injection.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;
import com.renvolix.delivery.mvp.recovery.model.InOrderCheckModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class InOrderCheckModule {
    /**
     * Set once in the constructor and returned as is by provideLoginView. A null View is accepted
     * here and only fails later, when a factory asks for it.
     */
    private InOrderCheckContract.View mView;

    /**
     * 构建InOrderCheckModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InOrderCheckModule(InOrderCheckContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    InOrderCheckContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    InOrderCheckContract.Model provideLoginModel(Retrofit retrofit) {
        // Builds a new model on every call. Any reuse within the activity scope is the component's
        // job, not this method's.
        return new InOrderCheckModel(retrofit);
    }
}
