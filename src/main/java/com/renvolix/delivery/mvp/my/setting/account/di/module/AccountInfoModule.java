/*
 * Supplies the bindings for the account graph: it hands out the View it was constructed with and
 * builds an AccountInfoModel around the Retrofit passed in.
 */
package com.renvolix.delivery.mvp.my.setting.account.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;
import com.renvolix.delivery.mvp.my.setting.account.model.AccountInfoModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class AccountInfoModule {

    /**
     * Held as given; no null check happens until a factory reads it.
     */
    private AccountInfoContract.View mView;

    public AccountInfoModule(AccountInfoContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    AccountInfoContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    AccountInfoContract.Model provideLoginModel(Retrofit retrofit) {
        return new AccountInfoModel(retrofit);
    }
}
