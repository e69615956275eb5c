/*
 * Wraps MallOrderListModule.provideLoginModel as a Factory. Each get() pulls Retrofit from its
 * provider, builds the Model through the module and fails with NullPointerException if that
 * returns null. create() is the path the component uses. proxyProvideLoginModel makes the same
 * call with an explicit Retrofit.
 */
package com.renvolix.delivery.mvp.my.mall.di.module;

import com.renvolix.delivery.mvp.my.mall.contract.MallOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MallOrderListModule_ProvideLoginModelFactory implements Factory<MallOrderListContract.Model> {
  private final MallOrderListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MallOrderListModule_ProvideLoginModelFactory(MallOrderListModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MallOrderListContract.Model get() {
    // Produces a new MallOrderListModel per call. Caching happens only in the component's
    // DoubleCheck wrapper around this factory.
    return Preconditions.checkNotNull(module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MallOrderListModule_ProvideLoginModelFactory create(MallOrderListModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MallOrderListModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Bypasses the Retrofit provider but keeps the same non-null guarantee.
   */
  public static MallOrderListContract.Model proxyProvideLoginModel(MallOrderListModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
