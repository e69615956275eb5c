/*
 * Binds the MyContract view passed to the constructor and a MyModel wrapping the injected
 * Retrofit. Both are activity-scoped, despite the login-style method names.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.contract.MyContract;
import com.renvolix.delivery.mvp.my.model.MyModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MyModule {
    private MyContract.View mView;

    public MyModule(MyContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    MyContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    MyContract.Model provideLoginModel(Retrofit retrofit) {
        // This builds a new MyModel each time it is invoked.
        return new MyModel(retrofit);
    }
}
