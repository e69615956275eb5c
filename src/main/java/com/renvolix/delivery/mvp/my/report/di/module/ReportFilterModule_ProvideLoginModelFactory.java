/*
 * Factory that supplies the report-filter Model by calling ReportFilterModule.provideLoginModel
 * with a Retrofit taken from retrofitProvider. get() does no caching of its own. Each call fetches
 * a Retrofit and builds a fresh model. A null result is turned into a NullPointerException
 * carrying the given message. create() is the static constructor. proxyProvideLoginModel makes the
 * same null-checked call for a caller that already holds a module and a Retrofit.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.mvp.my.report.contract.ReportFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportFilterModule_ProvideLoginModelFactory implements Factory<ReportFilterContract.Model> {
  private final ReportFilterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReportFilterModule_ProvideLoginModelFactory(
      ReportFilterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportFilterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportFilterModule_ProvideLoginModelFactory create(
      ReportFilterModule module, Provider<Retrofit> retrofitProvider) {
    return new ReportFilterModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link ReportFilterModule#provideLoginModel(Retrofit)}. */
  public static ReportFilterContract.Model proxyProvideLoginModel(
      ReportFilterModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
