/*
 * Adapts OutStartModule.provideLoginModel to a Factory. Each get() takes a Retrofit from the
 * provider, builds an OutStartModel through the module and rejects null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutStartModule_ProvideLoginModelFactory
    implements Factory<OutStartContract.Model> {
  private final OutStartModule module;

  /**
   * Resolved on each get(), so no Retrofit is fetched until a model is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutStartModule_ProvideLoginModelFactory(
      OutStartModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutStartContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutStartModule_ProvideLoginModelFactory create(
      OutStartModule module, Provider<Retrofit> retrofitProvider) {
    return new OutStartModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Static form that takes the module and a ready Retrofit, bypassing the provider but keeping the
   * null check.
   */
  public static OutStartContract.Model proxyProvideLoginModel(
      OutStartModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
