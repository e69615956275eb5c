/*
 * Produces RestaurantContract.Model: get() takes a Retrofit from the provider, passes it to the
 * module's provideLoginModel and rejects a null result with a NullPointerException. The static
 * create() and proxyProvideLoginModel offer the same result with and without a factory instance.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantModule_ProvideLoginModelFactory
    implements Factory<RestaurantContract.Model> {
  private final RestaurantModule module;

  /**
   * Queried on each get() call, so a provider that returns different Retrofit objects yields
   * models built on different clients.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestaurantModule_ProvideLoginModelFactory(
      RestaurantModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A fresh RestaurantModel is created per call. This class does no caching.
   */
  @Override
  public RestaurantContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideLoginModelFactory create(
      RestaurantModule module, Provider<Retrofit> retrofitProvider) {
    return new RestaurantModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Static variant that takes Retrofit directly and keeps the same null check.
   */
  public static RestaurantContract.Model proxyProvideLoginModel(
      RestaurantModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
