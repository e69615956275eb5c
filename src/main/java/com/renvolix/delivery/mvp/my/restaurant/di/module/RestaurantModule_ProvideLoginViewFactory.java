/*
 * Turns a RestaurantModule's stored view into a Factory. Each get() returns that one object, or
 * throws a NullPointerException if it is null.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_ProvideLoginViewFactory
    implements Factory<RestaurantContract.View> {
  private final RestaurantModule module;

  public RestaurantModule_ProvideLoginViewFactory(RestaurantModule module) {
    this.module = module;
  }

  /**
   * The view is fixed when the module is constructed, so repeated calls always return the same
   * reference.
   */
  @Override
  public RestaurantContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideLoginViewFactory create(RestaurantModule module) {
    return new RestaurantModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form of get() for code that holds the module but no factory.
   */
  public static RestaurantContract.View proxyProvideLoginView(RestaurantModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
