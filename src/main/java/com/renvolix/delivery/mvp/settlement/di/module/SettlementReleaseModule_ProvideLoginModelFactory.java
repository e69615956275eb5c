/*
 * Binds SettlementReleaseContract.Model by handing a Retrofit from the provider to
 * SettlementReleaseModule.provideLoginModel. The constructor or create fixes the module and
 * provider. get then repeats the lookup on every call, while proxyProvideLoginModel takes a
 * Retrofit directly, and both paths refuse a null model.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettlementReleaseModule_ProvideLoginModelFactory implements Factory<SettlementReleaseContract.Model> {
  private final SettlementReleaseModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettlementReleaseModule_ProvideLoginModelFactory(
      SettlementReleaseModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettlementReleaseContract.Model get() {
    // provideLoginModel is package-private, which is why this call must live in the same package.
    // It always constructs a new SettlementReleaseModel, so the check cannot fail as that method
    // stands.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettlementReleaseModule_ProvideLoginModelFactory create(
      SettlementReleaseModule module, Provider<Retrofit> retrofitProvider) {
    return new SettlementReleaseModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static SettlementReleaseContract.Model proxyProvideLoginModel(
      SettlementReleaseModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
