/*
 * Adapts RestListModule.provideLoginModel to Dagger's Factory: get fetches Retrofit from the
 * provider and passes it to the module, and the static proxyProvideLoginModel makes the same call
 * with a Retrofit given directly.
 */
package com.renvolix.delivery.mvp.my.group.di.module;

import com.renvolix.delivery.mvp.my.group.contract.RestListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestListModule_ProvideLoginModelFactory implements Factory<RestListContract.Model> {
  private final RestListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestListModule_ProvideLoginModelFactory(
      RestListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestListContract.Model get() {
    // Calling get twice yields two RestListModel objects; DaggerRestListComponent caches through
    // DoubleCheck. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestListModule_ProvideLoginModelFactory create(
      RestListModule module, Provider<Retrofit> retrofitProvider) {
    return new RestListModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static RestListContract.Model proxyProvideLoginModel(
      RestListModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
