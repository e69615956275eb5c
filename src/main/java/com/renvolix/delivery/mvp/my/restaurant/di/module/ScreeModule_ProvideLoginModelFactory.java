/*
 * Supplies ScreeContract.Model by calling the module's provideLoginModel with a Retrofit from
 * retrofitProvider, and throws a NullPointerException on a null result. Instances come from
 * create(); the static proxyProvideLoginModel runs the same call and check when a Retrofit is
 * already at hand.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScreeModule_ProvideLoginModelFactory
    implements Factory<ScreeContract.Model> {
  private final ScreeModule module;

  /**
   * Consulted anew on every get(); the factory stores no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ScreeModule_ProvideLoginModelFactory(
      ScreeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call constructs a new ScreeModel, so identity is not kept across calls by this class.
   */
  @Override
  public ScreeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreeModule_ProvideLoginModelFactory create(
      ScreeModule module, Provider<Retrofit> retrofitProvider) {
    return new ScreeModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Takes Retrofit directly and applies the same non-null rule as get().
   */
  public static ScreeContract.Model proxyProvideLoginModel(
      ScreeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
