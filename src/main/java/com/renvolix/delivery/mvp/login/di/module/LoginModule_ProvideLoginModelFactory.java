/*
 * Builds a LoginContract.Model for Dagger by passing a Retrofit from the stored provider into the
 * module's provideLoginModel. get() fetches the Retrofit and then delegates to the module.
 * proxyProvideLoginModel does the same for a caller that already has the module and a Retrofit.
 * Both paths throw a NullPointerException if the module returns null.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.mvp.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ProvideLoginModelFactory
    implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginContract.Model get() {
    // The provider is asked for a Retrofit on every get(), so whether calls share one instance
    // depends on that provider.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider, so the caller must supply a non-null module instance and the Retrofit to
   * use.
   */
  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
