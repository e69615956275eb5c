/*
 * Wraps TbReportRemainDetailModule's provideModel as a Factory. get() resolves a Retrofit from the
 * provider and passes it to provideModel. proxyProvideModel does the same with a Retrofit the
 * caller supplies, and create() builds the factory. Both paths throw NullPointerException if the
 * model is null.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TbReportRemainDetailModule_ProvideModelFactory implements Factory<TbReportRemainDetailContract.Model> {
  private final TbReportRemainDetailModule module;

  /**
   * Queried on each get(), so the Retrofit is obtained only when a model is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TbReportRemainDetailModule_ProvideModelFactory(TbReportRemainDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TbReportRemainDetailContract.Model get() {
    // checkNotNull passes a non-null model through and throws NullPointerException with this
    // message otherwise.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbReportRemainDetailModule_ProvideModelFactory create(
      TbReportRemainDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new TbReportRemainDetailModule_ProvideModelFactory(module, retrofitProvider);
  }

  public static TbReportRemainDetailContract.Model proxyProvideModel(
      TbReportRemainDetailModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
