/*
 * Presents ReportConditionModule's model method as a Factory. get() resolves a Retrofit through
 * the provider and passes it to provideLoginModel. The static proxy takes the Retrofit directly,
 * and create() builds the factory. Either path throws NullPointerException with the fixed message
 * on a null model.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.ReportConditionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportConditionModule_ProvideLoginModelFactory implements Factory<ReportConditionContract.Model> {
  private final ReportConditionModule module;

  /**
   * Consulted once per get(), so the Retrofit is not fetched when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReportConditionModule_ProvideLoginModelFactory(ReportConditionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportConditionContract.Model get() {
    // checkNotNull returns the model unchanged when it is non-null and throws NullPointerException
    // with this message otherwise.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportConditionModule_ProvideLoginModelFactory create(
      ReportConditionModule module, Provider<Retrofit> retrofitProvider) {
    return new ReportConditionModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static ReportConditionContract.Model proxyProvideLoginModel(
      ReportConditionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
