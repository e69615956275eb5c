/*
 * Factory for the OutOrderDay Model binding. get pulls a Retrofit from retrofitProvider, passes it
 * to OutOrderDayModule.provideLoginModel and rejects null. create builds the factory from the
 * module and provider. proxyProvideLoginModel does the same checked call with a Retrofit the
 * caller supplies.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutOrderDayModule_ProvideLoginModelFactory
    implements Factory<OutOrderDayContract.Model> {
  private final OutOrderDayModule module;

  /**
   * The Provider is stored instead of a Retrofit so the Retrofit is fetched on each get rather
   * than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutOrderDayModule_ProvideLoginModelFactory(
      OutOrderDayModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOrderDayContract.Model get() {
    // A null Model from the module is turned into a NullPointerException with this message at
    // injection time.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderDayModule_ProvideLoginModelFactory create(
      OutOrderDayModule module, Provider<Retrofit> retrofitProvider) {
    return new OutOrderDayModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static OutOrderDayContract.Model proxyProvideLoginModel(
      OutOrderDayModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
