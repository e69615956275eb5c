/*
 * Wraps BillModule.provideLoginModel as a Factory so a component can get a BillContract.Model on
 * demand. The module and a Retrofit provider are fixed at construction. Each get() asks the
 * provider for Retrofit, passes it to the module and rejects a null result. The static create and
 * proxy methods give the same call as a factory object or as a direct call with a Retrofit in
 * hand.
 */
package com.renvolix.delivery.mvp.my.statement.di.module;

import com.renvolix.delivery.mvp.my.statement.contract.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillModule_ProvideLoginModelFactory implements Factory<BillContract.Model> {
  private final BillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillModule_ProvideLoginModelFactory(BillModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillContract.Model get() {  
    // Nothing is cached here, so every get() builds a new model. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillModule_ProvideLoginModelFactory create(BillModule module, Provider<Retrofit> retrofitProvider) {  
    return new BillModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link BillModule#provideLoginModel(Retrofit)}. */
  public static BillContract.Model proxyProvideLoginModel(BillModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
