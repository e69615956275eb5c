/*
 * Produces the report model for injection: get pulls a Retrofit from retrofitProvider, passes it
 * to the module's provideRetrofit, and rejects a null result through Preconditions.checkNotNull,
 * which throws with the message shown. create only wraps the constructor. proxyProvideRetrofit
 * runs the same check on a Retrofit passed in directly and skips the provider.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TbReportRemainModule_ProvideRetrofitFactory
    implements Factory<TbReportRemainContract.Model> {
  private final TbReportRemainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TbReportRemainModule_ProvideRetrofitFactory(
      TbReportRemainModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TbReportRemainContract.Model get() {
    // Each call asks the provider again and builds a new model, since provideRetrofit creates one
    // per call.
    return Preconditions.checkNotNull(
        module.provideRetrofit(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbReportRemainModule_ProvideRetrofitFactory create(
      TbReportRemainModule module, Provider<Retrofit> retrofitProvider) {
    return new TbReportRemainModule_ProvideRetrofitFactory(module, retrofitProvider);
  }

  public static TbReportRemainContract.Model proxyProvideRetrofit(
      TbReportRemainModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
