/*
 * Provider that builds EditMoneyContract.Model objects by calling
 * EditMoneyModule.provideLoginModel with a Retrofit obtained from retrofitProvider.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.EditMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditMoneyModule_ProvideLoginModelFactory
        implements Factory<EditMoneyContract.Model> {
    private final EditMoneyModule module;
    private final Provider<Retrofit> retrofitProvider;

    public EditMoneyModule_ProvideLoginModelFactory(
            EditMoneyModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Gives a fresh model on each call, with Retrofit fetched each time. A null from the module
     * raises NullPointerException with the message below rather than returning null.
     */
    @Override
    public EditMoneyContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideLoginModel(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to new EditMoneyModule_ProvideLoginModelFactory(module, retrofitProvider).
     */
    public static EditMoneyModule_ProvideLoginModelFactory create(
            EditMoneyModule module, Provider<Retrofit> retrofitProvider) {
        return new EditMoneyModule_ProvideLoginModelFactory(module, retrofitProvider);
    }

    /**
     * Skips the Provider: runs the module method on the given Retrofit and applies the same null
     * check.
     */
    public static EditMoneyContract.Model proxyProvideLoginModel(
            EditMoneyModule instance, Retrofit repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
