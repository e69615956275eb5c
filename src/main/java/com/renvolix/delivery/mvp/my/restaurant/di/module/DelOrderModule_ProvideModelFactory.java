/*
 * Produces DelOrderContract.Model by taking a Retrofit from its provider and passing it to
 * DelOrderModule.provideModel, then throwing if the result is null. The get() path and the static
 * proxy apply the same check; create builds the factory.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.DelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DelOrderModule_ProvideModelFactory implements Factory<DelOrderContract.Model> {
  /**
   * The module that performs construction.
   */
  private final DelOrderModule module;

  /**
   * Queried again on every get() call and never stored.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DelOrderModule_ProvideModelFactory(
      DelOrderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call yields a new DelOrderModel, since the module calls new every time and nothing here
   * caches it.
   */
  @Override
  public DelOrderContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static DelOrderModule_ProvideModelFactory create(
      DelOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new DelOrderModule_ProvideModelFactory(module, retrofitProvider);
  }

  /**
   * Direct variant with no provider lookup, for a caller that already holds a Retrofit.
   */
  public static DelOrderContract.Model proxyProvideModel(
      DelOrderModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
