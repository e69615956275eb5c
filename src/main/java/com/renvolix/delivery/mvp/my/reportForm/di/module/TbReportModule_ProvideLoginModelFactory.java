/*
 * Exposes TbReportModule's model method as a Factory. get() takes a Retrofit from its provider and
 * calls provideLoginModel. proxyProvideLoginModel calls it with a given Retrofit, and create()
 * builds the factory. A null model on either path raises NullPointerException.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TbReportModule_ProvideLoginModelFactory implements Factory<TbReportContract.Model> {
  private final TbReportModule module;

  /**
   * Called inside get(), so no Retrofit is needed until a model is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TbReportModule_ProvideLoginModelFactory(TbReportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TbReportContract.Model get() {
    // A null return from provideLoginModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbReportModule_ProvideLoginModelFactory create(
      TbReportModule module, Provider<Retrofit> retrofitProvider) {
    return new TbReportModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static TbReportContract.Model proxyProvideLoginModel(TbReportModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
