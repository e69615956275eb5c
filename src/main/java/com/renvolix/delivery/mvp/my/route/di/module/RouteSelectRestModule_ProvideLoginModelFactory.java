/*
 * Dagger factory that connects the module to a Retrofit provider to produce
 * RouteSelectRestContract.Model. The get method reads Retrofit from the provider at call time. The
 * static create is a constructor shortcut, and proxyProvideLoginModel calls the module with a
 * Retrofit passed in.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.mvp.my.route.contract.RouteSelectRestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RouteSelectRestModule_ProvideLoginModelFactory implements Factory<RouteSelectRestContract.Model> {
  private final RouteSelectRestModule module;

  /**
   * Queried once per get call, so the model is built from whatever Retrofit the provider returns
   * at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RouteSelectRestModule_ProvideLoginModelFactory(
      RouteSelectRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteSelectRestContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteSelectRestModule_ProvideLoginModelFactory create(
      RouteSelectRestModule module, Provider<Retrofit> retrofitProvider) {
    return new RouteSelectRestModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static RouteSelectRestContract.Model proxyProvideLoginModel(
      RouteSelectRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
