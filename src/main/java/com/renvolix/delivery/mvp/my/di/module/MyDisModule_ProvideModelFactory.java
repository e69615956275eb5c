/*
 * Adapts MyDisModule.provideModel to a Factory. get obtains a Retrofit from the stored provider,
 * calls the module and rejects a null model. The static create builds the factory, and
 * proxyProvideModel repeats the module call for a caller holding its own Retrofit.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.MyDisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyDisModule_ProvideModelFactory implements Factory<MyDisContract.Model> {
  private final MyDisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyDisModule_ProvideModelFactory(MyDisModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyDisContract.Model get() {
    // The provider is consulted on every get, and a null model raises NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyDisModule_ProvideModelFactory create(MyDisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyDisModule_ProvideModelFactory(module, retrofitProvider);
  }

  public static MyDisContract.Model proxyProvideModel(MyDisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
