/*
 * Dagger module that supplies an EditMoneyContract view kept from its constructor and an
 * EditMoneyModel created from the component's Retrofit instance.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.EditMoneyContract;
import com.renvolix.delivery.mvp.settlement.model.EditMoneyModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class EditMoneyModule {

    private EditMoneyContract.View mView;

    public EditMoneyModule(EditMoneyContract.View view) {

        this.mView = view;
    }

    @ActivityScope
    @Provides
    EditMoneyContract.View provideLoginView() {
        return this.mView;
    }

    /**
     * Dagger resolves the Retrofit parameter from the graph, so the component using this module
     * must be able to provide it.
     */
    @ActivityScope
    @Provides
    EditMoneyContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new EditMoneyModel(repositoryManager);
    }
}
