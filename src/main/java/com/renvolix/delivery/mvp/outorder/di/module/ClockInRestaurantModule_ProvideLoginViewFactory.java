/*
 * Factory for the clock-in-restaurant View binding. get and proxyProvideLoginView both return the
 * View held by ClockInRestaurantModule and throw if it is null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.ClockInRestaurantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockInRestaurantModule_ProvideLoginViewFactory
    implements Factory<ClockInRestaurantContract.View> {
  private final ClockInRestaurantModule module;

  public ClockInRestaurantModule_ProvideLoginViewFactory(ClockInRestaurantModule module) {
    this.module = module;
  }

  @Override
  public ClockInRestaurantContract.View get() {
    // The module hands back whatever was passed to its constructor, so building the module with a
    // null View makes this throw NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClockInRestaurantModule_ProvideLoginViewFactory create(
      ClockInRestaurantModule module) {
    return new ClockInRestaurantModule_ProvideLoginViewFactory(module);
  }

  public static ClockInRestaurantContract.View proxyProvideLoginView(
      ClockInRestaurantModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
