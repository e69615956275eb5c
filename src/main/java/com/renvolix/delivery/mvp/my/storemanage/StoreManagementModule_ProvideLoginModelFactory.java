/*
 * Dagger factory for the contract Model. get calls the module's provideLoginModel with the current
 * value from retrofitProvider and rejects a null result with a NullPointerException carrying the
 * shown message. The static proxy method does the same with a Retrofit passed in directly, and
 * create only wraps its two arguments in a new factory.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreManagementModule_ProvideLoginModelFactory
    implements Factory<StoreManagementContract.Model> {
  private final StoreManagementModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoreManagementModule_ProvideLoginModelFactory(
      StoreManagementModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreManagementContract.Model get() {
    // retrofitProvider.get() runs on every get, and each call builds a new model through the
    // module.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreManagementModule_ProvideLoginModelFactory create(
      StoreManagementModule module, Provider<Retrofit> retrofitProvider) {
    return new StoreManagementModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static StoreManagementContract.Model proxyProvideLoginModel(
      StoreManagementModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
