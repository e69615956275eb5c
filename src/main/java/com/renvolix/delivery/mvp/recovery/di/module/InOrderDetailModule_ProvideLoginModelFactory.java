/*
 * Factory for the Model binding of InOrderDetailModule. get() obtains a Retrofit from its
 * provider, calls provideLoginModel with it and rejects null. create combines a module and
 * provider into a factory, and proxyProvideLoginModel runs the module method directly with a
 * Retrofit already in hand.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.mvp.recovery.contract.InOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InOrderDetailModule_ProvideLoginModelFactory implements Factory<InOrderDetailContract.Model> {
  private final InOrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InOrderDetailModule_ProvideLoginModelFactory(InOrderDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InOrderDetailContract.Model get() {
    // The Retrofit is resolved first, then passed to the module, and nothing is cached, so
    // repeated calls give separate models. A null result throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InOrderDetailModule_ProvideLoginModelFactory create(InOrderDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InOrderDetailModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Being public, this reaches the package-private provideLoginModel from any package, with the
   * same null check.
   */
  public static InOrderDetailContract.Model proxyProvideLoginModel(InOrderDetailModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
