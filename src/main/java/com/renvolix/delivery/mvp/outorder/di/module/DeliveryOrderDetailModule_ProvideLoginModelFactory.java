/*
 * Factory for the delivery order detail Model binding. get obtains a Retrofit from
 * retrofitProvider, hands it to DeliveryOrderDetailModule.provideLoginModel and checks the result
 * for null. create wires the factory from the module and provider. proxyProvideLoginModel runs the
 * same checked call with a caller-supplied Retrofit.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.DeliveryOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliveryOrderDetailModule_ProvideLoginModelFactory
    implements Factory<DeliveryOrderDetailContract.Model> {
  private final DeliveryOrderDetailModule module;

  /**
   * The Provider is kept instead of a Retrofit so the Retrofit is resolved on each get rather than
   * when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DeliveryOrderDetailModule_ProvideLoginModelFactory(
      DeliveryOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryOrderDetailContract.Model get() {
    // A null from the module becomes a NullPointerException carrying this message, which surfaces
    // the problem at injection instead of at first use.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryOrderDetailModule_ProvideLoginModelFactory create(
      DeliveryOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new DeliveryOrderDetailModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static DeliveryOrderDetailContract.Model proxyProvideLoginModel(
      DeliveryOrderDetailModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
