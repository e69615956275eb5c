/*
 * Produces RestHelpContract.Model by passing a Retrofit from its provider into
 * RestHelpModule.provideLoginModel and throwing if the result is null. The static proxy does the
 * same with an explicit Retrofit, and create is the construction entry point.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestHelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestHelpModule_ProvideLoginModelFactory
    implements Factory<RestHelpContract.Model> {
  /**
   * The module that performs the construction.
   */
  private final RestHelpModule module;

  /**
   * Resolved again on each get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestHelpModule_ProvideLoginModelFactory(
      RestHelpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call creates a new RestHelpModel; the factory keeps no instance between calls.
   */
  @Override
  public RestHelpContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static RestHelpModule_ProvideLoginModelFactory create(
      RestHelpModule module, Provider<Retrofit> retrofitProvider) {
    return new RestHelpModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Takes the module and Retrofit directly and applies the same check as get().
   */
  public static RestHelpContract.Model proxyProvideLoginModel(
      RestHelpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
