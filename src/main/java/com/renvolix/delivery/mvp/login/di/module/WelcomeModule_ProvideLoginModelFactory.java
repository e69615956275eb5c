/*
 * Builds a WelcomeContract.Model for Dagger by fetching a Retrofit from the stored provider and
 * passing it to WelcomeModule.provideLoginModel, which wraps it in a WelcomeModel. get() uses the
 * constructor-supplied provider and module. proxyProvideLoginModel takes both objects directly.
 * Either path throws a NullPointerException if the module yields null.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.mvp.login.contract.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WelcomeModule_ProvideLoginModelFactory
    implements Factory<WelcomeContract.Model> {
  private final WelcomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WelcomeModule_ProvideLoginModelFactory(
      WelcomeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WelcomeContract.Model get() {
    // The provider is queried on every call and each call makes a new WelcomeModel, so instance
    // reuse depends on the component's scope.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeModule_ProvideLoginModelFactory create(
      WelcomeModule module, Provider<Retrofit> retrofitProvider) {
    return new WelcomeModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * No provider is involved here, and the caller is responsible for passing a non-null module and
   * the Retrofit to use.
   */
  public static WelcomeContract.Model proxyProvideLoginModel(
      WelcomeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
