/*
 * Adapts AdvancePaymentModule.provideModel to the Factory interface so a component can ask for the
 * model whenever it needs one. get resolves a Retrofit from the stored provider, hands it to the
 * module and rejects a null result. The static create method builds the factory, and
 * proxyProvideModel performs the same call for a caller that already holds a Retrofit.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdvancePaymentModule_ProvideModelFactory implements Factory<AdvancePaymentContract.Model> {
  private final AdvancePaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdvancePaymentModule_ProvideModelFactory(AdvancePaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvancePaymentContract.Model get() {
    // Retrofit is fetched on every get, so whether instances are shared depends on the provider. A
    // null model throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdvancePaymentModule_ProvideModelFactory create(AdvancePaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AdvancePaymentModule_ProvideModelFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider lookup but applies the same null check as get.
   */
  public static AdvancePaymentContract.Model proxyProvideModel(AdvancePaymentModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
