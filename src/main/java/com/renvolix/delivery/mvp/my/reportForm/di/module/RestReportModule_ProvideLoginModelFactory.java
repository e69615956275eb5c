/*
 * Makes RestReportModule's model method available as a Factory. get() obtains a Retrofit from the
 * provider and passes it to the module. The static proxy accepts a Retrofit directly, and create()
 * builds the factory. A null model on either path throws NullPointerException.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestReportModule_ProvideLoginModelFactory implements Factory<RestReportContract.Model> {
  private final RestReportModule module;

  /**
   * Looked up per get() call rather than at construction time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestReportModule_ProvideLoginModelFactory(RestReportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestReportContract.Model get() {
    // Returns the module's model, or throws NullPointerException with this message if it is null.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestReportModule_ProvideLoginModelFactory create(
      RestReportModule module, Provider<Retrofit> retrofitProvider) {
    return new RestReportModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static RestReportContract.Model proxyProvideLoginModel(RestReportModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
