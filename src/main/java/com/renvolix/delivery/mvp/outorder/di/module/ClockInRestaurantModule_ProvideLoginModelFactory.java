/*
 * Factory for the clock-in-restaurant Model binding. get asks retrofitProvider for a Retrofit,
 * passes it to ClockInRestaurantModule.provideLoginModel and rejects a null result. create builds
 * a factory from the module and provider. proxyProvideLoginModel makes the same checked call with
 * a Retrofit already in hand.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.ClockInRestaurantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClockInRestaurantModule_ProvideLoginModelFactory
    implements Factory<ClockInRestaurantContract.Model> {
  private final ClockInRestaurantModule module;

  /**
   * The Provider is stored instead of a Retrofit so the Retrofit is fetched on each get call
   * rather than when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ClockInRestaurantModule_ProvideLoginModelFactory(
      ClockInRestaurantModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClockInRestaurantContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, so a missing Model
    // fails at injection time and not later at first use.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInRestaurantModule_ProvideLoginModelFactory create(
      ClockInRestaurantModule module, Provider<Retrofit> retrofitProvider) {
    return new ClockInRestaurantModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static ClockInRestaurantContract.Model proxyProvideLoginModel(
      ClockInRestaurantModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
