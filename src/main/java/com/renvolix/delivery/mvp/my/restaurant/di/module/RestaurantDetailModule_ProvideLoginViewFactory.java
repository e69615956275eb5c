/*
 * Wraps a RestaurantDetailModule's stored view in a Factory. A null view fails with a
 * NullPointerException at the moment it is requested, not when the module is created.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantDetailModule_ProvideLoginViewFactory
    implements Factory<RestaurantDetailContract.View> {
  private final RestaurantDetailModule module;

  public RestaurantDetailModule_ProvideLoginViewFactory(RestaurantDetailModule module) {
    this.module = module;
  }

  /**
   * The module returns its field unchanged, so every call yields the identical view instance.
   */
  @Override
  public RestaurantDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantDetailModule_ProvideLoginViewFactory create(
      RestaurantDetailModule module) {
    return new RestaurantDetailModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static equivalent of get(), for callers holding only the module. It has the same null check
   * and the same message.
   */
  public static RestaurantDetailContract.View proxyProvideLoginView(RestaurantDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
