/*
 * Wraps ReckoningDelOrderModule.provideModel as a Dagger Factory. Each get() takes a Retrofit from
 * retrofitProvider, lets the module build a ReckoningOrderModel on it, and returns that model
 * after a null check. The static proxy applies the same check when the caller already has the
 * module and a Retrofit.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReckoningDelOrderModule_ProvideModelFactory implements Factory<ReckoningOrderContract.Model> {
  private final ReckoningDelOrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReckoningDelOrderModule_ProvideModelFactory(
      ReckoningDelOrderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReckoningOrderContract.Model get() {
    // This factory keeps no instance between calls, so each get() builds a separate
    // ReckoningOrderModel; a null from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReckoningDelOrderModule_ProvideModelFactory create(
      ReckoningDelOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new ReckoningDelOrderModule_ProvideModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link ReckoningDelOrderModule#provideModel(Retrofit)}. */
  public static ReckoningOrderContract.Model proxyProvideModel(
      ReckoningDelOrderModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
