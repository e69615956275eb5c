/*
 * Dagger factory that produces RouteListContract.Model by calling the module's provideLoginModel.
 * The instance get method first obtains Retrofit from its provider, while the static
 * proxyProvideLoginModel takes a Retrofit that is already resolved. Both throw a
 * NullPointerException if the module returns null.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.mvp.my.route.contract.RouteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RouteListModule_ProvideLoginModelFactory implements Factory<RouteListContract.Model> {
  private final RouteListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RouteListModule_ProvideLoginModelFactory(
      RouteListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteListModule_ProvideLoginModelFactory create(
      RouteListModule module, Provider<Retrofit> retrofitProvider) {
    return new RouteListModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static RouteListContract.Model proxyProvideLoginModel(
      RouteListModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
