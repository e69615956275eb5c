/*
 * Turns OutOrderRestModule.provideLoginModel into a Factory. get() fetches Retrofit from the
 * provider, lets the module build an OutOrderRestModel and refuses a null result before returning
 * it.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderRestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutOrderRestModule_ProvideLoginModelFactory
    implements Factory<OutOrderRestContract.Model> {
  private final OutOrderRestModule module;

  /**
   * Kept as a provider rather than a Retrofit, so nothing is resolved until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutOrderRestModule_ProvideLoginModelFactory(
      OutOrderRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOrderRestContract.Model get() {
    // NullPointerException with this message if the module yields null, because the method carries
    // no @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderRestModule_ProvideLoginModelFactory create(
      OutOrderRestModule module, Provider<Retrofit> retrofitProvider) {
    return new OutOrderRestModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Same construction and null check as get(), fed by a Retrofit the caller passes in instead of
   * the provider.
   */
  public static OutOrderRestContract.Model proxyProvideLoginModel(
      OutOrderRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
