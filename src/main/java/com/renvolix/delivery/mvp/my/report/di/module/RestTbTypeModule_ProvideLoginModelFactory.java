/*
 * Factory that supplies the RestTbType Model by passing a Retrofit from retrofitProvider to
 * RestTbTypeModule.provideLoginModel. get() keeps nothing between calls, so each call fetches a
 * Retrofit and builds a new model. A null result becomes a NullPointerException with the given
 * message. create() is the static constructor. proxyProvideLoginModel makes the same null-checked
 * call when the caller already holds a module and a Retrofit.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.mvp.my.report.contract.RestTbTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestTbTypeModule_ProvideLoginModelFactory implements Factory<RestTbTypeContract.Model> {
  private final RestTbTypeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestTbTypeModule_ProvideLoginModelFactory(
      RestTbTypeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestTbTypeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestTbTypeModule_ProvideLoginModelFactory create(
      RestTbTypeModule module, Provider<Retrofit> retrofitProvider) {
    return new RestTbTypeModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /** Proxies {@link RestTbTypeModule#provideLoginModel(Retrofit)}. */
  public static RestTbTypeContract.Model proxyProvideLoginModel(
      RestTbTypeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
