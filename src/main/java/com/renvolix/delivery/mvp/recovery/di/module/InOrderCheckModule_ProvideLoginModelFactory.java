/*
 * Factory for the Model binding of InOrderCheckModule. get() resolves a Retrofit from its
 * provider, passes it to the module's provideLoginModel and rejects a null result. create pairs a
 * module with a Retrofit provider, and proxyProvideLoginModel makes the same call with a Retrofit
 * the caller already holds.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InOrderCheckModule_ProvideLoginModelFactory implements Factory<InOrderCheckContract.Model> {
  private final InOrderCheckModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InOrderCheckModule_ProvideLoginModelFactory(InOrderCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InOrderCheckContract.Model get() {
    // Pulls a Retrofit from retrofitProvider on each call and caches nothing, so every get()
    // yields a new InOrderCheckModel. A null result throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InOrderCheckModule_ProvideLoginModelFactory create(InOrderCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InOrderCheckModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Public, so callers outside this package can reach the package-private provideLoginModel, with
   * the same null check as get().
   */
  public static InOrderCheckContract.Model proxyProvideLoginModel(InOrderCheckModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
