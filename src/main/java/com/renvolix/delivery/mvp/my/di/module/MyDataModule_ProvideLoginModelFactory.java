/*
 * Wraps MyDataModule.provideLoginModel as a Factory for MyDataContract.Model. get resolves a
 * Retrofit through the stored provider, delegates to the module and rejects a null model. create
 * builds the factory, and proxyProvideLoginModel performs the same delegation with an explicit
 * Retrofit.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.MyDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyDataModule_ProvideLoginModelFactory implements Factory<MyDataContract.Model> {
  private final MyDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyDataModule_ProvideLoginModelFactory(MyDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyDataContract.Model get() {
    // A fresh Retrofit lookup happens on every call. A null result throws NullPointerException
    // with this message instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyDataModule_ProvideLoginModelFactory create(MyDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyDataModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static MyDataContract.Model proxyProvideLoginModel(MyDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
