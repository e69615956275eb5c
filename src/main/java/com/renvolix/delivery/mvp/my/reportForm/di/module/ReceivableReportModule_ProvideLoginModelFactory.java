/*
 * Adapts ReceivableReportModule's model method into a Factory. Each get() resolves a Retrofit from
 * the provider and asks the module for a model. proxyProvideLoginModel does the same with a
 * Retrofit supplied directly, and create() constructs the factory. A null model from either path
 * raises NullPointerException.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReceivableReportModule_ProvideLoginModelFactory implements Factory<ReceivableReportContract.Model> {
  private final ReceivableReportModule module;

  /**
   * Queried inside get() rather than stored as a Retrofit, so the Retrofit is looked up only when
   * a model is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReceivableReportModule_ProvideLoginModelFactory(ReceivableReportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceivableReportContract.Model get() {
    // The null check turns a null return from provideLoginModel into an immediate
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceivableReportModule_ProvideLoginModelFactory create(
      ReceivableReportModule module, Provider<Retrofit> retrofitProvider) {
    return new ReceivableReportModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static ReceivableReportContract.Model proxyProvideLoginModel(
      ReceivableReportModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
