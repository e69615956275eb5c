/*
 * Turns RestOrdeDetailModule's model method into a Factory. get() fetches a Retrofit from the
 * provider, then calls the module. proxyProvideLoginModel skips the provider and takes a Retrofit
 * argument, and create() constructs the factory. A null model makes either path throw.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.RestOrdeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestOrdeDetailModule_ProvideLoginModelFactory implements Factory<RestOrdeDetailContract.Model> {
  private final RestOrdeDetailModule module;

  /**
   * Resolved lazily inside get(), so building the factory needs no Retrofit yet.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestOrdeDetailModule_ProvideLoginModelFactory(RestOrdeDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestOrdeDetailContract.Model get() {
    // The checkNotNull call rejects a null model with this message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestOrdeDetailModule_ProvideLoginModelFactory create(
      RestOrdeDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new RestOrdeDetailModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static RestOrdeDetailContract.Model proxyProvideLoginModel(
      RestOrdeDetailModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
