/*
 * Dagger factory for RouteRestContract.Model. The get method resolves Retrofit from the stored
 * provider and passes it to the module's provideLoginModel. The static create builds the factory,
 * and proxyProvideLoginModel calls the module directly with a Retrofit it is given.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RouteRestModule_ProvideLoginModelFactory implements Factory<RouteRestContract.Model> {
  private final RouteRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RouteRestModule_ProvideLoginModelFactory(
      RouteRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteRestContract.Model get() {
    // checkNotNull turns a null from provideLoginModel into a NullPointerException carrying this
    // message, so callers never receive a null model.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteRestModule_ProvideLoginModelFactory create(
      RouteRestModule module, Provider<Retrofit> retrofitProvider) {
    return new RouteRestModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Needs no provider; the caller supplies Retrofit itself.
   */
  public static RouteRestContract.Model proxyProvideLoginModel(
      RouteRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
