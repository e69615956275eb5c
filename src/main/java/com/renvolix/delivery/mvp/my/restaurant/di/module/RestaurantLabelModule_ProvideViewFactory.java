/*
 * Supplies RestaurantLabelContract.View from RestaurantLabelModule.provideView. The instance path
 * (create, then get) uses the stored module, and proxyProvideView calls a given module directly.
 * Both reject null with a NullPointerException.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantLabelModule_ProvideViewFactory implements Factory<RestaurantLabelContract.View> {
  /**
   * Fixed at construction; get calls provideView on this module every time.
   */
  private final RestaurantLabelModule module;

  public RestaurantLabelModule_ProvideViewFactory(RestaurantLabelModule module) {
    this.module = module;
  }

  @Override
  public RestaurantLabelContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantLabelModule_ProvideViewFactory create(RestaurantLabelModule module) {
    return new RestaurantLabelModule_ProvideViewFactory(module);
  }

  /**
   * Calls provideView once on the instance passed in and checks the result for null.
   */
  public static RestaurantLabelContract.View proxyProvideView(RestaurantLabelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
