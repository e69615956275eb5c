/*
 * Wraps SupplementModule.provideLoginModel as a Factory. get asks the held provider for a
 * Retrofit, delegates to the module and rejects a null model. The static create builds the
 * factory, and proxyProvideLoginModel repeats the module call with a Retrofit the caller supplies.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.SupplementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupplementModule_ProvideLoginModelFactory implements Factory<SupplementContract.Model> {
  private final SupplementModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupplementModule_ProvideLoginModelFactory(SupplementModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupplementContract.Model get() {
    // Retrofit is resolved per call, and a null model causes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplementModule_ProvideLoginModelFactory create(SupplementModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SupplementModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static SupplementContract.Model proxyProvideLoginModel(SupplementModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
