/*
 * Dagger module that stores the View given at construction and provides it, along with a Model
 * created from the injected Retrofit, for a presenter to receive through injection.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCreateTbContract;
import com.renvolix.delivery.mvp.recovery.model.InOrderCreateTbModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class InOrderCreateTbModule {
    /**
     * Assigned only in the constructor. provideLoginView returns it unchanged, so a null passed in
     * surfaces as a NullPointerException in the View factory.
     */
    private InOrderCreateTbContract.View mView;

    /**
     * 构建InOrderCreateTbModule时,将View传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InOrderCreateTbModule(InOrderCreateTbContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    InOrderCreateTbContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    InOrderCreateTbContract.Model provideLoginModel(Retrofit retrofit) {
        // Each call constructs a separate InOrderCreateTbModel around the same Retrofit argument.
        // Keeping one per activity depends on the component honouring @ActivityScope.
        return new InOrderCreateTbModel(retrofit);
    }
}
