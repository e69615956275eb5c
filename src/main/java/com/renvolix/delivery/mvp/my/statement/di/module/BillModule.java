/*
 * Supplies the bill screen's view and model to a Dagger graph. The view is passed into the
 * constructor and returned unchanged, while the model is built from the graph's Retrofit instance.
 */
package com.renvolix.delivery.mvp.my.statement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.statement.contract.BillContract;
import com.renvolix.delivery.mvp.my.statement.model.BillModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @describe：账单
 */
@Module
public class BillModule {
    /**
     * The view is stored here and returned as is by provideLoginView. If it is null, the view
     * factory throws when the view is requested.
     */
    private BillContract.View mView;

    /**
     * 构建BillModule时,将View的实现类传进来,这样就可以提供BillContract的View
     * @param view
     */
    public BillModule(BillContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    BillContract.View provideLoginView(){
        return mView;
    }

    @ActivityScope
    @Provides
    BillContract.Model provideLoginModel(Retrofit retrofit){
        // Each call builds a new BillModel around the given Retrofit.
        return new BillModel(retrofit);
    }
}
