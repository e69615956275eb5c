/*
 * Supplies the bindings for RestGroupComponent: the View handed in at construction and a
 * RestGroupModel built on Retrofit, each kept once per component under @ActivityScope.
 */
package com.renvolix.delivery.mvp.my.group.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;
import com.renvolix.delivery.mvp.my.group.model.RestGroupModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestGroupModule {

    private RestGroupContract.View mView;

    public RestGroupModule(RestGroupContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RestGroupContract.View provideLoginView() {
        // Returns whatever was passed to the constructor; a null here fails at the first get.
        return this.mView;
    }

    @ActivityScope
    @Provides
    RestGroupContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new RestGroupModel(repositoryManager);
    }
}
