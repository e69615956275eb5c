/*
 * Exposes ComplainModule.provideModel as a Factory. get pulls a Retrofit from the provider given
 * at construction, passes it to the module and fails on a null model. create and proxyProvideModel
 * give the same result through static entry points, and the proxy takes Retrofit directly.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.ComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ComplainModule_ProvideModelFactory implements Factory<ComplainContract.Model> {
  private final ComplainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ComplainModule_ProvideModelFactory(ComplainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComplainContract.Model get() {
    // The provider is queried again on every call, and a null return raises NullPointerException
    // with the stated message.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComplainModule_ProvideModelFactory create(ComplainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ComplainModule_ProvideModelFactory(module, retrofitProvider);
  }

  public static ComplainContract.Model proxyProvideModel(ComplainModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
