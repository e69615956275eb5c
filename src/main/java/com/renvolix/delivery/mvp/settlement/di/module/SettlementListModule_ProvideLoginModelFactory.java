/*
 * Binds SettlementListContract.Model by passing a Retrofit from the provider into
 * SettlementListModule.provideLoginModel. The factory is built through the constructor or create.
 * get then does the lookup on every call, while proxyProvideLoginModel accepts a Retrofit
 * directly, and both reject a null model.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.SettlementListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettlementListModule_ProvideLoginModelFactory implements Factory<SettlementListContract.Model> {
  private final SettlementListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettlementListModule_ProvideLoginModelFactory(
      SettlementListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettlementListContract.Model get() {
    // provideLoginModel is package-private in SettlementListModule, so this call compiles only
    // from the same package. As shown, that method always returns a new SettlementListModel, so
    // the null check cannot trip.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettlementListModule_ProvideLoginModelFactory create(
      SettlementListModule module, Provider<Retrofit> retrofitProvider) {
    return new SettlementListModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static SettlementListContract.Model proxyProvideLoginModel(
      SettlementListModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
