/*
 * Turns RestaurantSearchModule.provideLoginModel into a Factory for the search model. Each get
 * pulls a Retrofit from the stored provider, passes it to the module and checks the model is not
 * null. create wires the factory, and proxyProvideLoginModel runs the same module call when the
 * caller already has a Retrofit.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantSearchModule_ProvideLoginModelFactory
    implements Factory<RestaurantSearchContract.Model> {
  private final RestaurantSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestaurantSearchModule_ProvideLoginModelFactory(RestaurantSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantSearchContract.Model get() {
    // Because the provider is queried here rather than in the constructor, Retrofit is resolved
    // late. A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantSearchModule_ProvideLoginModelFactory create(RestaurantSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestaurantSearchModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * This applies the same null check as get but bypasses the provider.
   */
  public static RestaurantSearchContract.Model proxyProvideLoginModel(RestaurantSearchModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
