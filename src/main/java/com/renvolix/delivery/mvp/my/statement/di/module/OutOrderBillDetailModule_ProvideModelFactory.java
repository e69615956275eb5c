/*
 * Exposes OutOrderBillDetailModule.provideModel as a Factory for OutOrderBillDetailContract.Model.
 * The module and a Retrofit provider are fixed at construction. Each get() resolves Retrofit,
 * calls the module and throws a NullPointerException if the module yields null. The create method
 * is a static way to build the factory, and proxyProvideModel runs the same null-checked call with
 * a Retrofit passed in directly.
 */
package com.renvolix.delivery.mvp.my.statement.di.module;

import com.renvolix.delivery.mvp.my.statement.contract.OutOrderBillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutOrderBillDetailModule_ProvideModelFactory implements Factory<OutOrderBillDetailContract.Model> {
  private final OutOrderBillDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OutOrderBillDetailModule_ProvideModelFactory(
      OutOrderBillDetailModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOrderBillDetailContract.Model get() {  
    // No caching happens at this level, so two calls to get() produce two separate model objects
    // and two Retrofit lookups.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderBillDetailModule_ProvideModelFactory create(
      OutOrderBillDetailModule module, Provider<Retrofit> retrofitProvider) {  
    return new OutOrderBillDetailModule_ProvideModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link OutOrderBillDetailModule#provideModel(Retrofit)}. */
  public static OutOrderBillDetailContract.Model proxyProvideModel(
      OutOrderBillDetailModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
