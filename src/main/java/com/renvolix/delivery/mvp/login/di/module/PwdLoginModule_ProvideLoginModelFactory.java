/*
 * Builds a PwdLoginContract.Model for Dagger by getting a Retrofit from the stored provider and
 * passing it to PwdLoginModule.provideLoginModel, which wraps it in a PwdLoginModel. get() uses
 * the provider and the module given at construction. proxyProvideLoginModel takes both objects
 * directly. Either path throws a NullPointerException if the module returns null.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.mvp.login.contract.PwdLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PwdLoginModule_ProvideLoginModelFactory
    implements Factory<PwdLoginContract.Model> {
  private final PwdLoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PwdLoginModule_ProvideLoginModelFactory(
      PwdLoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PwdLoginContract.Model get() {
    // The provider is read on every call, and the module builds a new PwdLoginModel each time, so
    // any reuse comes from the component's activity scope.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PwdLoginModule_ProvideLoginModelFactory create(
      PwdLoginModule module, Provider<Retrofit> retrofitProvider) {
    return new PwdLoginModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Used when the caller already has a Retrofit, so no provider lookup happens here.
   */
  public static PwdLoginContract.Model proxyProvideLoginModel(
      PwdLoginModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
