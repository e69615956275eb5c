/*
 * Produces RestaurantDetailContract.Model: get() takes a Retrofit from the provider, passes it to
 * the module's provideLoginModel and refuses a null result with a NullPointerException. The static
 * create() builds the factory, and proxyProvideLoginModel runs the same call and check without
 * one.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantDetailModule_ProvideLoginModelFactory
    implements Factory<RestaurantDetailContract.Model> {
  private final RestaurantDetailModule module;

  /**
   * Queried once per get(); the factory keeps no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestaurantDetailModule_ProvideLoginModelFactory(
      RestaurantDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A new RestaurantDetailModel is built on each call. This factory does no caching, so scoping
   * has to come from whatever wraps it.
   */
  @Override
  public RestaurantDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantDetailModule_ProvideLoginModelFactory create(
      RestaurantDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new RestaurantDetailModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Takes the Retrofit directly instead of through a provider, and applies the same non-null rule
   * as get().
   */
  public static RestaurantDetailContract.Model proxyProvideLoginModel(
      RestaurantDetailModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
