/*
 * Supplies the red-point model to the dependency graph by taking a Retrofit from its provider and
 * passing it to the module's provideLoginModel. Both the instance path (create, then get) and the
 * static proxy path reject a null result before returning it.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.RedPointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RedPointModule_ProvideLoginModelFactory implements Factory<RedPointContract.Model> {
    private final RedPointModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RedPointModule_ProvideLoginModelFactory(
            RedPointModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RedPointContract.Model get() {
        // Each call fetches Retrofit again and calls the module again, so any reuse of a single
        // model instance has to come from scoping outside this factory.
        return Preconditions.checkNotNull(
                module.provideLoginModel(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RedPointModule_ProvideLoginModelFactory create(
            RedPointModule module, Provider<Retrofit> retrofitProvider) {
        return new RedPointModule_ProvideLoginModelFactory(module, retrofitProvider);
    }

    /**
     * Same null check as get, but takes the module and Retrofit directly instead of going through
     * stored providers.
     */
    public static RedPointContract.Model proxyProvideLoginModel(
            RedPointModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
