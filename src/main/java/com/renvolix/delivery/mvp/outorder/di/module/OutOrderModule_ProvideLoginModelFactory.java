/*
 * Adapts OutOrderModule.provideLoginModel to a Factory. Each get() takes a Retrofit from the
 * stored provider, builds an OutOrderModel through the module and refuses a null result.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutOrderModule_ProvideLoginModelFactory
    implements Factory<OutOrderContract.Model> {
  private final OutOrderModule module;

  /**
   * Read on every get(), so each call may receive whatever Retrofit the provider hands out at that
   * moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutOrderModule_ProvideLoginModelFactory(
      OutOrderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOrderContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderModule_ProvideLoginModelFactory create(
      OutOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new OutOrderModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Static form for a caller that already has both the module and a Retrofit. It applies the same
   * null check without a provider.
   */
  public static OutOrderContract.Model proxyProvideLoginModel(
      OutOrderModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
