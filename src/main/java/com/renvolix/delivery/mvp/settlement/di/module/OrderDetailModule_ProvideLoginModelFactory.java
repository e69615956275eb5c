/*
 * Supplies the OrderDetailContract.Model binding by calling OrderDetailModule.provideLoginModel
 * with a Retrofit taken from the injected provider. The constructor or create stores the module
 * and provider. get runs the lookup on each call, and proxyProvideLoginModel does the same with a
 * Retrofit the caller already holds.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderDetailModule_ProvideLoginModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDetailModule_ProvideLoginModelFactory(
      OrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // Every get asks the provider for a Retrofit again and calls the module again. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvideLoginModelFactory create(
      OrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderDetailModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static OrderDetailContract.Model proxyProvideLoginModel(
      OrderDetailModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
