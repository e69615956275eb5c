/*
 * Wraps BackMoneyModule.provideLoginModel as a Dagger Factory. Each get() first pulls a Retrofit
 * from retrofitProvider, then passes it to the module, which builds a BackMoneyModel around it.
 * The result goes through a null check before it is returned. The static proxy runs the same check
 * for callers that already hold a Retrofit and the module.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.BackMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackMoneyModule_ProvideLoginModelFactory implements Factory<BackMoneyContract.Model> {
  private final BackMoneyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackMoneyModule_ProvideLoginModelFactory(
      BackMoneyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackMoneyContract.Model get() {
    // This factory keeps nothing between calls, so each get() yields a new model; a null from the
    // module throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BackMoneyModule_ProvideLoginModelFactory create(
      BackMoneyModule module, Provider<Retrofit> retrofitProvider) {
    return new BackMoneyModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link BackMoneyModule#provideLoginModel(Retrofit)}. */
  public static BackMoneyContract.Model proxyProvideLoginModel(
      BackMoneyModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
