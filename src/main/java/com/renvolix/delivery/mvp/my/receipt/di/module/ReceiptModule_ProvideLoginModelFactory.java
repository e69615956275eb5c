/*
 * Adapts ReceiptModule's model method to Dagger's Factory. get pulls a Retrofit from the provider
 * and calls provideLoginModel each time. Caching comes only from the DoubleCheck wrapper that
 * DaggerReceiptComponent puts around this factory.
 */
package com.renvolix.delivery.mvp.my.receipt.di.module;

import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptModule_ProvideLoginModelFactory implements Factory<ReceiptContract.Model> {
  private final ReceiptModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceiptModule_ProvideLoginModelFactory(
      ReceiptModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptContract.Model get() {
    // Each call builds a new ReceiptModel. A null result throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptModule_ProvideLoginModelFactory create(
      ReceiptModule module, Provider<Retrofit> retrofitProvider) {
    return new ReceiptModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link ReceiptModule#provideLoginModel(Retrofit)}. */
  public static ReceiptContract.Model proxyProvideLoginModel(
      ReceiptModule instance, Retrofit retrofit) {
    // Applies the same null check for callers that already hold a Retrofit instead of a Provider.
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
