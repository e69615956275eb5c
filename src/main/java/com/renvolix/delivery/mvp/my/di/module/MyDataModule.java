/*
 * Binds the MyDataContract view given to the constructor and a MyDataModel built over the injected
 * Retrofit. Both are activity-scoped, whatever their login-named methods suggest.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.contract.MyDataContract;
import com.renvolix.delivery.mvp.my.model.MyDataModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MyDataModule {
    private MyDataContract.View mView;

    public MyDataModule(MyDataContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    MyDataContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    MyDataContract.Model provideLoginModel(Retrofit retrofit) {
        // Each invocation constructs a new model from the Retrofit it receives.
        return new MyDataModel(retrofit);
    }
}
