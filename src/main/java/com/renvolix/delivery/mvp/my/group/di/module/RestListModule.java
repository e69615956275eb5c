/*
 * Supplies RestListComponent's bindings: the View given to the constructor and a RestListModel
 * made from Retrofit, each held once per component under @ActivityScope.
 */
package com.renvolix.delivery.mvp.my.group.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.group.contract.RestListContract;
import com.renvolix.delivery.mvp.my.group.model.RestListModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestListModule {

    private RestListContract.View mView;

    public RestListModule(RestListContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RestListContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    RestListContract.Model provideLoginModel(Retrofit repositoryManager) {
        // Builds a new model on every call; the single instance comes from the component's
        // DoubleCheck wrapper.
        return new RestListModel(repositoryManager);
    }
}
