/*
 * Produces RestDetailContract.Model by taking a Retrofit from its provider, handing it to
 * RestDetailModule.provideLoginModel, and throwing if the result is null. The static proxy does
 * the same with a Retrofit the caller already holds, and create is the factory's construction
 * entry point.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestDetailModule_ProvideLoginModelFactory
    implements Factory<RestDetailContract.Model> {
  /**
   * The module that performs the construction.
   */
  private final RestDetailModule module;

  /**
   * Looked up again on each get() call, so the factory holds no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestDetailModule_ProvideLoginModelFactory(
      RestDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call creates a new RestDetailModel; the factory stores no result between calls.
   */
  @Override
  public RestDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor.
   */
  public static RestDetailModule_ProvideLoginModelFactory create(
      RestDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new RestDetailModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Takes an explicit Retrofit and module and applies the same non-null rule.
   */
  public static RestDetailContract.Model proxyProvideLoginModel(
      RestDetailModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
