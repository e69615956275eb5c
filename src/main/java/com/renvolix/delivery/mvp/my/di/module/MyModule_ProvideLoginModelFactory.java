/*
 * Wraps MyModule.provideLoginModel as a Factory for MyContract.Model. get resolves Retrofit
 * through the held provider, delegates to the module and refuses a null model. create and
 * proxyProvideLoginModel are static routes to the same result, and the proxy takes Retrofit
 * directly.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyModule_ProvideLoginModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyModule_ProvideLoginModelFactory(MyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyContract.Model get() {
    // Retrofit is looked up on every call. A null model throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyModule_ProvideLoginModelFactory create(MyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static MyContract.Model proxyProvideLoginModel(MyModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
