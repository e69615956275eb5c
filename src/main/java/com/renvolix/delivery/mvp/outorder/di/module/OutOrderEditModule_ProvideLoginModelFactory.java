/*
 * Factory for the OutOrderEdit Model binding. get obtains a Retrofit from retrofitProvider, hands
 * it to OutOrderEditModule.provideLoginModel and rejects null. create builds the factory from the
 * module and provider. proxyProvideLoginModel runs the same checked call with a caller-supplied
 * Retrofit.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutOrderEditModule_ProvideLoginModelFactory
    implements Factory<OutOrderEditContract.Model> {
  private final OutOrderEditModule module;

  /**
   * The Provider is kept instead of a Retrofit so the Retrofit is resolved on each get, not at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutOrderEditModule_ProvideLoginModelFactory(
      OutOrderEditModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOrderEditContract.Model get() {
    // A null Model from the module becomes a NullPointerException with this message at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderEditModule_ProvideLoginModelFactory create(
      OutOrderEditModule module, Provider<Retrofit> retrofitProvider) {
    return new OutOrderEditModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static OutOrderEditContract.Model proxyProvideLoginModel(
      OutOrderEditModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
