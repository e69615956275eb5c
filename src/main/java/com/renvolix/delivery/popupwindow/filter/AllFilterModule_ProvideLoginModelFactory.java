/*
 * Wraps the module's model provision as a provider: get() fetches a Retrofit from the given
 * provider and asks the module to build the model, while the static proxy does the same from a
 * Retrofit passed in directly.
 */
package com.renvolix.delivery.popupwindow.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AllFilterModule_ProvideLoginModelFactory implements Factory<AllFilterContract.Model> {
  private final AllFilterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AllFilterModule_ProvideLoginModelFactory(
      AllFilterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AllFilterContract.Model get() {
    // Each call builds a new model, and a null from the module becomes a NullPointerException with
    // this message instead of a null result.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllFilterModule_ProvideLoginModelFactory create(
      AllFilterModule module, Provider<Retrofit> retrofitProvider) {
    return new AllFilterModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static AllFilterContract.Model proxyProvideLoginModel(
      AllFilterModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
