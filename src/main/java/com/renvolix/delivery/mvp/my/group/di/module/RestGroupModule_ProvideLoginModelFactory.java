/*
 * Adapts RestGroupModule.provideLoginModel to Dagger's Factory: get pulls a Retrofit from the
 * supplied provider and asks the module for a Model, while proxyProvideLoginModel makes the same
 * call with a Retrofit passed in directly.
 */
package com.renvolix.delivery.mvp.my.group.di.module;

import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestGroupModule_ProvideLoginModelFactory implements Factory<RestGroupContract.Model> {
  private final RestGroupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestGroupModule_ProvideLoginModelFactory(
      RestGroupModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestGroupContract.Model get() {
    // Each call makes a new RestGroupModel; DaggerRestGroupComponent wraps this factory in
    // DoubleCheck so the component sees only one. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestGroupModule_ProvideLoginModelFactory create(
      RestGroupModule module, Provider<Retrofit> retrofitProvider) {
    return new RestGroupModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static RestGroupContract.Model proxyProvideLoginModel(
      RestGroupModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
