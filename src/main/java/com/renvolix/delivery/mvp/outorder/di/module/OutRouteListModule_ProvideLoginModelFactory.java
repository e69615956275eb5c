/*
 * Wraps OutRouteListModule.provideLoginModel as a Factory. get() takes Retrofit from the provider,
 * builds the model through the module and fails rather than return null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutRouteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutRouteListModule_ProvideLoginModelFactory
    implements Factory<OutRouteListContract.Model> {
  private final OutRouteListModule module;

  /**
   * Read on each get() rather than at construction, so Retrofit is looked up lazily.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutRouteListModule_ProvideLoginModelFactory(
      OutRouteListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutRouteListContract.Model get() {
    // NullPointerException with this message if the module returns null, since the method carries
    // no @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutRouteListModule_ProvideLoginModelFactory create(
      OutRouteListModule module, Provider<Retrofit> retrofitProvider) {
    return new OutRouteListModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Static counterpart of get() for a caller that already holds a Retrofit. It uses the same null
   * check and no provider.
   */
  public static OutRouteListContract.Model proxyProvideLoginModel(
      OutRouteListModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
