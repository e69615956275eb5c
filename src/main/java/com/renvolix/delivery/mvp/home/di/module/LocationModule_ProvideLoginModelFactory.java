/*
 * Wraps LocationModule.provideLoginModel as a Dagger Factory. On every get(), it pulls a Retrofit
 * from retrofitProvider, builds a LocationModel through the module and throws a
 * NullPointerException if the result is null. Static create and proxy methods offer the same steps
 * without an instance.
 */
package com.renvolix.delivery.mvp.home.di.module;

import com.renvolix.delivery.mvp.home.contract.LocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationModule_ProvideLoginModelFactory implements Factory<LocationContract.Model> {
  private final LocationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LocationModule_ProvideLoginModelFactory(LocationModule module,
                                                 Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationContract.Model get() {
    // The factory keeps no instance, so repeated get() calls give separate LocationModel objects.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static LocationModule_ProvideLoginModelFactory create(LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LocationModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Uses a Retrofit the caller has already resolved instead of the provider, with the same null
   * check.
   */
  public static LocationContract.Model proxyProvideLoginModel(LocationModule instance,
                                                              Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
