/*
 * Builds an SmsLoginContract.Model for Dagger by getting a Retrofit from the stored provider and
 * passing it to SmsLoginModule.provideLoginModel, which wraps it in an SmsLoginModel. get() uses
 * the provider and module stored at construction. proxyProvideLoginModel accepts both directly.
 * Both paths raise a NullPointerException if the module returns null.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.mvp.login.contract.SmsLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SmsLoginModule_ProvideLoginModelFactory
    implements Factory<SmsLoginContract.Model> {
  private final SmsLoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SmsLoginModule_ProvideLoginModelFactory(
      SmsLoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsLoginContract.Model get() {
    // The Retrofit is looked up on every call, and each call creates a new SmsLoginModel, so any
    // caching comes from the activity scope.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsLoginModule_ProvideLoginModelFactory create(
      SmsLoginModule module, Provider<Retrofit> retrofitProvider) {
    return new SmsLoginModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Needs a non-null module instance, and uses the given Retrofit without consulting any provider.
   */
  public static SmsLoginContract.Model proxyProvideLoginModel(
      SmsLoginModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
