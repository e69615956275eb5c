/*
 * Supplies the out-order filter screen's view and model to a Dagger graph. The view passed to the
 * constructor is handed back unchanged, and each model is a new OutOrderFilterModel built around
 * the Retrofit that the graph supplies.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderFilterContract;
import com.renvolix.delivery.mvp.outorder.model.OutOrderFilterModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutOrderFilterModule {
    /**
     * Set only by the constructor. If it is null, the view binding fails its null check when it is
     * first resolved.
     */
    private OutOrderFilterContract.View mView;

    public OutOrderFilterModule(OutOrderFilterContract.View view){
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OutOrderFilterContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    OutOrderFilterContract.Model provideModel(Retrofit retrofit){
        // The graph must bind Retrofit, or this method has nothing to build the model from.
        return new OutOrderFilterModel(retrofit);
    }
}
