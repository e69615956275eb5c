/*
 * Wraps LocationModule.provideLoginView as a Dagger Factory. get() returns the module's stored
 * view and throws a NullPointerException if it is null, so a module built with a null view fails
 * on first use rather than at construction.
 */
package com.renvolix.delivery.mvp.home.di.module;

import com.renvolix.delivery.mvp.home.contract.LocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLoginViewFactory implements Factory<LocationContract.View> {
  private final LocationModule module;

  public LocationModule_ProvideLoginViewFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static LocationModule_ProvideLoginViewFactory create(LocationModule module) {
    return new LocationModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form of get() that takes the module instance directly.
   */
  public static LocationContract.View proxyProvideLoginView(LocationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
