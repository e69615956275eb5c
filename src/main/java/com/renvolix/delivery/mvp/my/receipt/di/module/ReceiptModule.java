/*
 * Supplies the receipt contract's bindings. The View is the instance handed to the constructor,
 * and the Model is a new ReceiptModel built on the component's Retrofit.
 */
package com.renvolix.delivery.mvp.my.receipt.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;
import com.renvolix.delivery.mvp.my.receipt.model.ReceiptModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ReceiptModule {
    /**
     * Fixed at construction, so each module instance serves exactly one View.
     */
    private ReceiptContract.View mView;

    /**
     * 构建ReceiptModule时将View的实现类传进来,这样就可以为View提供数据
     *
     * @param view View的实现类
     */
    public ReceiptModule(ReceiptContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ReceiptContract.View provideLoginView(){
        return this.mView;
    }

    /**
     * Scoped, so the component keeps one ReceiptModel and reuses it for every presenter it builds.
     */
    @ActivityScope
    @Provides
    ReceiptContract.Model provideLoginModel(Retrofit retrofit){
        return new ReceiptModel(retrofit);
    }
}
