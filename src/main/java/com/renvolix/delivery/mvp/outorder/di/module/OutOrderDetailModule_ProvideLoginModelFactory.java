/*
 * Factory for the OutOrderDetail Model binding. get fetches a Retrofit from retrofitProvider,
 * passes it to OutOrderDetailModule.provideLoginModel and refuses a null result. create builds the
 * factory from the module and provider. proxyProvideLoginModel does the same checked call when a
 * Retrofit is already at hand.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutOrderDetailModule_ProvideLoginModelFactory
    implements Factory<OutOrderDetailContract.Model> {
  private final OutOrderDetailModule module;

  /**
   * The Provider is held instead of a Retrofit so the Retrofit is obtained on each get rather than
   * when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutOrderDetailModule_ProvideLoginModelFactory(
      OutOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOrderDetailContract.Model get() {
    // If the module returns null, this throws NullPointerException with the message, so the
    // failure shows at injection time.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderDetailModule_ProvideLoginModelFactory create(
      OutOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new OutOrderDetailModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static OutOrderDetailContract.Model proxyProvideLoginModel(
      OutOrderDetailModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
