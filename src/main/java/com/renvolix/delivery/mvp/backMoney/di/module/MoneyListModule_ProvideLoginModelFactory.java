/*
 * Wraps MoneyListModule.provideLoginModel as a Dagger Factory. Each get() asks retrofitProvider
 * for a Retrofit, gives it to the module, and returns the new MoneyListModel after a null check.
 * The static proxy runs the same null check on a Retrofit the caller already holds.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MoneyListModule_ProvideLoginModelFactory implements Factory<MoneyListContract.Model> {
  private final MoneyListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MoneyListModule_ProvideLoginModelFactory(
      MoneyListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoneyListContract.Model get() {
    // Retrofit is fetched before the module is called; nothing is cached, so every call makes a
    // new model, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoneyListModule_ProvideLoginModelFactory create(
      MoneyListModule module, Provider<Retrofit> retrofitProvider) {
    return new MoneyListModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link MoneyListModule#provideLoginModel(Retrofit)}. */
  public static MoneyListContract.Model proxyProvideLoginModel(
      MoneyListModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
