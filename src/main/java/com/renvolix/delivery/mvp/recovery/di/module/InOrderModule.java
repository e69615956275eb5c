/*
 * Dagger module that keeps the View given to its constructor and supplies it, together with a
 * Model wrapping the injected Retrofit, for injection into a presenter.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;
import com.renvolix.delivery.mvp.recovery.model.InOrderModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class InOrderModule {
    /**
     * Only the constructor sets this field. provideLoginView hands it back unchanged, so a null
     * View fails in the View factory.
     */
    private InOrderContract.View mView;

    /**
     * 构建InOrderModule时,将View传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InOrderModule(InOrderContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    InOrderContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    InOrderContract.Model provideLoginModel(Retrofit retrofit) {
        // Constructs a new InOrderModel per call. Sharing one instance in the activity relies on
        // the component's scope handling.
        return new InOrderModel(retrofit);
    }
}
