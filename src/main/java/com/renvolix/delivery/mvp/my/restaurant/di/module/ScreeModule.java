/*
 * Dagger module for the Scree screen: it binds the view handed to its constructor and a ScreeModel
 * built from the injected Retrofit, both marked @ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;
import com.renvolix.delivery.mvp.my.restaurant.model.ScreeModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ScreeModule {

    private ScreeContract.View mView;

    /**
     * The view is accepted without checks. A null is refused only later, by the view factory.
     */
    public ScreeModule(ScreeContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    ScreeContract.View provideLoginView(){
        return mView;
    }

    @ActivityScope
    @Provides
    ScreeContract.Model provideLoginModel(Retrofit retrofit){
        return new ScreeModel(retrofit);
    }
}
