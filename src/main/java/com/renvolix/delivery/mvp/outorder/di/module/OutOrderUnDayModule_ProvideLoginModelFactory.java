/*
 * Factory form of OutOrderUnDayModule.provideLoginModel. Each get() draws a Retrofit from the
 * provider, has the module build the model and checks the model against null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderUnDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutOrderUnDayModule_ProvideLoginModelFactory
    implements Factory<OutOrderUnDayContract.Model> {
  private final OutOrderUnDayModule module;

  /**
   * Consulted on every get(), so Retrofit resolution is deferred until a model is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutOrderUnDayModule_ProvideLoginModelFactory(
      OutOrderUnDayModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOrderUnDayContract.Model get() {
    // If provideLoginModel returns null, this throws NullPointerException with the message, as the
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderUnDayModule_ProvideLoginModelFactory create(
      OutOrderUnDayModule module, Provider<Retrofit> retrofitProvider) {
    return new OutOrderUnDayModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Static variant with the Retrofit given directly. It skips the provider but keeps the same null
   * check.
   */
  public static OutOrderUnDayContract.Model proxyProvideLoginModel(
      OutOrderUnDayModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
