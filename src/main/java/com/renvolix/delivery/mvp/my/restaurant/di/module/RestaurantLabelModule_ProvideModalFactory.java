/*
 * Supplies RestaurantLabelContract.Modal by feeding a Retrofit from retrofitProvider into the
 * module's provideModal. It throws a NullPointerException if that returns null. The create()
 * factory path and the static proxyProvideModal path end in the same module call and the same
 * check.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantLabelModule_ProvideModalFactory
    implements Factory<RestaurantLabelContract.Modal> {
  private final RestaurantLabelModule module;

  /**
   * Asked for a Retrofit on every get(); nothing is held between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestaurantLabelModule_ProvideModalFactory(
      RestaurantLabelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantLabelContract.Modal get() {
    return Preconditions.checkNotNull(
        module.provideModal(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantLabelModule_ProvideModalFactory create(
      RestaurantLabelModule module, Provider<Retrofit> retrofitProvider) {
    return new RestaurantLabelModule_ProvideModalFactory(module, retrofitProvider);
  }

  /**
   * For callers that already hold a Retrofit: it calls provideModal directly, under the same
   * non-null rule.
   */
  public static RestaurantLabelContract.Modal proxyProvideModal(
      RestaurantLabelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModal(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
