/*
 * Provides the MyDisContract view supplied at construction and a MyDisModel over the injected
 * Retrofit, with both bindings carrying activity scope.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.contract.MyDisContract;
import com.renvolix.delivery.mvp.my.model.MyDisModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MyDisModule {
    private MyDisContract.View view;

    public MyDisModule(MyDisContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyDisContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MyDisContract.Model provideModel(Retrofit retrofit) {
        // A new model per call; Retrofit comes from the graph, not from this module.
        return new MyDisModel(retrofit);
    }
}
