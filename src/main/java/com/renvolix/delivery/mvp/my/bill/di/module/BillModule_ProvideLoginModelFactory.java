/*
 * Adapts BillModule.provideLoginModel to Dagger's Factory interface. Each get pulls a Retrofit
 * from the stored provider and asks the module for a model. A null result is rejected with
 * NullPointerException.
 */
package com.renvolix.delivery.mvp.my.bill.di.module;

import com.renvolix.delivery.mvp.my.bill.contract.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class BillModule_ProvideLoginModelFactory implements Factory<BillContract.Model> {
  private final BillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillModule_ProvideLoginModelFactory(
      BillModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Not memoized itself: every call makes the module create a new BillModel, which is why
   * DaggerBillComponent wraps this factory in DoubleCheck.
   */
  @Override
  public BillContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillModule_ProvideLoginModelFactory create(
      BillModule module, Provider<Retrofit> retrofitProvider) {
    return new BillModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link BillModule#provideLoginModel(Retrofit)}. */
  public static BillContract.Model proxyProvideLoginModel(BillModule instance, Retrofit retrofit) {
    // Applies the same null check as get, for callers that already hold a module and a Retrofit
    // instead of providers.
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
