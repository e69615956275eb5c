/*
 * Exposes the module's model-providing method as a Factory. get() pulls a Retrofit from its
 * provider and hands it to the module, and create() builds the factory. proxyProvideLoginModel
 * calls the same method with a Retrofit the caller already holds. Both paths reject a null model
 * with the fixed message.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.DeliveryDataReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliveryDataReportModule_ProvideLoginModelFactory implements Factory<DeliveryDataReportContract.Model> {
  private final DeliveryDataReportModule module;

  /**
   * Resolved on each get() call, not in the constructor, so no Retrofit is fetched until a model
   * is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DeliveryDataReportModule_ProvideLoginModelFactory(DeliveryDataReportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryDataReportContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if
    // provideLoginModel returns null, so callers never receive a null model.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryDataReportModule_ProvideLoginModelFactory create(
      DeliveryDataReportModule module, Provider<Retrofit> retrofitProvider) {
    return new DeliveryDataReportModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static DeliveryDataReportContract.Model proxyProvideLoginModel(
      DeliveryDataReportModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
