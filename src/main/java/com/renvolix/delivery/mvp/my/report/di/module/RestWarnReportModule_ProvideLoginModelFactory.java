/*
 * Factory that supplies the RestWarnReport Model by calling RestWarnReportModule.provideLoginModel
 * with a Retrofit from retrofitProvider. get() caches nothing itself: each call fetches a Retrofit
 * and builds a new model. If the module returns null, the call throws a NullPointerException
 * carrying the given message. create() is the static constructor. proxyProvideLoginModel makes the
 * same null-checked call for a caller that already has both a module and a Retrofit.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestWarnReportModule_ProvideLoginModelFactory implements Factory<RestWarnReportContract.Model> {
  private final RestWarnReportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestWarnReportModule_ProvideLoginModelFactory(
      RestWarnReportModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestWarnReportContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestWarnReportModule_ProvideLoginModelFactory create(
      RestWarnReportModule module, Provider<Retrofit> retrofitProvider) {
    return new RestWarnReportModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link RestWarnReportModule#provideLoginModel(Retrofit)}. */
  public static RestWarnReportContract.Model proxyProvideLoginModel(
      RestWarnReportModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
