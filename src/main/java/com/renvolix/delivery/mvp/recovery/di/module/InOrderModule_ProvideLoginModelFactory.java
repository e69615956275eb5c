/*
 * Factory for the Model binding of InOrderModule. get() takes a Retrofit from its provider, passes
 * it to provideLoginModel and rejects a null result. create pairs a module with a provider, and
 * proxyProvideLoginModel calls the module directly with a given Retrofit.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InOrderModule_ProvideLoginModelFactory implements Factory<InOrderContract.Model> {
  private final InOrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InOrderModule_ProvideLoginModelFactory(InOrderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InOrderContract.Model get() {
    // The provider is queried and a new model is built on each call, since this class stores no
    // result. A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InOrderModule_ProvideLoginModelFactory create(InOrderModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InOrderModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Public access to the package-private provideLoginModel, checked for null just as get() is.
   */
  public static InOrderContract.Model proxyProvideLoginModel(InOrderModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
