/*
 * Dagger module that holds the View supplied to its constructor and provides it, plus a Model
 * constructed from the injected Retrofit, so both can be injected into a presenter.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.recovery.contract.InOrderDetailContract;
import com.renvolix.delivery.mvp.recovery.model.InOrderDetailModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class InOrderDetailModule {
    /**
     * Written only by the constructor and read by provideLoginView. A null here is not rejected
     * until the View factory calls that method.
     */
    private InOrderDetailContract.View mView;

    /**
     * 构建InOrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InOrderDetailModule(InOrderDetailContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    InOrderDetailContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    InOrderDetailContract.Model provideLoginModel(Retrofit retrofit) {
        // A fresh InOrderDetailModel comes back from each call. Whether one instance is shared
        // within the activity is left to the scoped component.
        return new InOrderDetailModel(retrofit);
    }
}
