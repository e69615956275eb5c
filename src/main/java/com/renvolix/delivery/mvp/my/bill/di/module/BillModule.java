/*
 * Supplies the bill screens' bindings: the view given to the constructor, and a BillModel built
 * around the injected Retrofit. Both are scoped to the activity.
 */
package com.renvolix.delivery.mvp.my.bill.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.bill.contract.BillContract;
import com.renvolix.delivery.mvp.my.bill.model.BillModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class BillModule {

    private BillContract.View mView;

    /**
     * A null view is accepted here but fails at the first request through the view factory's null
     * check.
     */
    public BillModule(BillContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    BillContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    BillContract.Model provideLoginModel(Retrofit retrofit) {
        return new BillModel(retrofit);
    }
}
