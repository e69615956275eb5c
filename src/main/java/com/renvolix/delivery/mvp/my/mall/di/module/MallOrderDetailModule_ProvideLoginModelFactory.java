/*
 * Turns MallOrderDetailModule.provideLoginModel into a Factory that the component can wrap and
 * cache. Each get() asks the Retrofit provider for an instance, passes it to the module and
 * rejects a null result. create() is the constructor path the component uses.
 * proxyProvideLoginModel performs the same call with a Retrofit passed in directly.
 */
package com.renvolix.delivery.mvp.my.mall.di.module;

import com.renvolix.delivery.mvp.my.mall.contract.MallOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MallOrderDetailModule_ProvideLoginModelFactory implements Factory<MallOrderDetailContract.Model> {
  private final MallOrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MallOrderDetailModule_ProvideLoginModelFactory(MallOrderDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MallOrderDetailContract.Model get() {
    // Unscoped by itself, so every get() builds a new MallOrderDetailModel. The component's
    // DoubleCheck wrapper is what limits this to once.
    return Preconditions.checkNotNull(module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MallOrderDetailModule_ProvideLoginModelFactory create(MallOrderDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MallOrderDetailModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider and uses the given Retrofit, applying the same null check.
   */
  public static MallOrderDetailContract.Model proxyProvideLoginModel(MallOrderDetailModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
