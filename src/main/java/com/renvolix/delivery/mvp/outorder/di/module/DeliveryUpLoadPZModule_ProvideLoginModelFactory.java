/*
 * Factory for the DeliveryUpLoadPZ Model binding. get takes a Retrofit from retrofitProvider,
 * passes it to DeliveryUpLoadPZModule.provideLoginModel and rejects a null result. create builds
 * the factory from the module and provider. proxyProvideLoginModel performs the same null-checked
 * call with a Retrofit already available.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.DeliveryUpLoadPZContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliveryUpLoadPZModule_ProvideLoginModelFactory
    implements Factory<DeliveryUpLoadPZContract.Model> {
  private final DeliveryUpLoadPZModule module;

  /**
   * The Provider is held rather than a Retrofit so the Retrofit is looked up on each get, not at
   * factory construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DeliveryUpLoadPZModule_ProvideLoginModelFactory(
      DeliveryUpLoadPZModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryUpLoadPZContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, so the failure
    // appears at injection time.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryUpLoadPZModule_ProvideLoginModelFactory create(
      DeliveryUpLoadPZModule module, Provider<Retrofit> retrofitProvider) {
    return new DeliveryUpLoadPZModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  public static DeliveryUpLoadPZContract.Model proxyProvideLoginModel(
      DeliveryUpLoadPZModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
