/*
 * Produces RestAddContract.Model by passing a Retrofit from its provider into
 * RestAddModule.provideLoginModel and refusing a null result. get() is the path through the
 * provider; the static proxy does the same work with an explicit Retrofit.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestAddModule_ProvideLoginModelFactory
    implements Factory<RestAddContract.Model> {
  /**
   * The module whose provideLoginModel creates the model.
   */
  private final RestAddModule module;

  /**
   * Resolved each time get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestAddModule_ProvideLoginModelFactory(
      RestAddModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call constructs a new RestAddModel; the factory keeps no instance between calls.
   */
  @Override
  public RestAddContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor.
   */
  public static RestAddModule_ProvideLoginModelFactory create(
      RestAddModule module, Provider<Retrofit> retrofitProvider) {
    return new RestAddModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Takes the module and Retrofit directly and applies the same null check as get().
   */
  public static RestAddContract.Model proxyProvideLoginModel(
      RestAddModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
