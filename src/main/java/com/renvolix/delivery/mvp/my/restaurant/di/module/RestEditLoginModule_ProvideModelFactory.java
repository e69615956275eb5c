/*
 * Produces RestEditLoginContract.Model: it fetches a Retrofit from its provider, passes it to
 * RestEditLoginModule.provideModel, and throws if the result is null. get() uses the provider,
 * while the static proxy takes the Retrofit as an argument; both share the same check.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestEditLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestEditLoginModule_ProvideModelFactory
    implements Factory<RestEditLoginContract.Model> {
  /**
   * The module whose provideModel creates the model.
   */
  private final RestEditLoginModule module;

  /**
   * Asked for a Retrofit on each get() call; the value is not kept.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestEditLoginModule_ProvideModelFactory(
      RestEditLoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call builds a new RestEditLoginModel, because the module calls new every time and nothing
   * here caches it.
   */
  @Override
  public RestEditLoginContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor.
   */
  public static RestEditLoginModule_ProvideModelFactory create(
      RestEditLoginModule module, Provider<Retrofit> retrofitProvider) {
    return new RestEditLoginModule_ProvideModelFactory(module, retrofitProvider);
  }

  /**
   * For callers that already hold a Retrofit; the same null rule applies as in get().
   */
  public static RestEditLoginContract.Model proxyProvideModel(
      RestEditLoginModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
