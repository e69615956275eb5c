/*
 * Binds the out-order bill detail screen under activity scope. The constructor-supplied view is
 * returned unchanged, and the model is built around the graph's Retrofit.
 */
package com.renvolix.delivery.mvp.my.statement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.statement.contract.OutOrderBillDetailContract;
import com.renvolix.delivery.mvp.my.statement.model.OutOrderBillDetailModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OutOrderBillDetailModule {

    private OutOrderBillDetailContract.View view;

    public OutOrderBillDetailModule(OutOrderBillDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OutOrderBillDetailContract.View provideView() {return view;}

    @ActivityScope
    @Provides
    OutOrderBillDetailContract.Model provideModel(Retrofit retrofit) {
        // Each call constructs a new OutOrderBillDetailModel. Only the scope annotation decides
        // whether one is shared within an activity.
        return new OutOrderBillDetailModel(retrofit);
    }
}
