/*
 * Dagger factory that supplies RouteRestContract.View from the module it holds, adding only a null
 * check on the view the module was built with.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteRestModule_ProvideLoginViewFactory implements Factory<RouteRestContract.View> {
  private final RouteRestModule module;

  public RouteRestModule_ProvideLoginViewFactory(RouteRestModule module) {
    this.module = module;
  }

  @Override
  public RouteRestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteRestModule_ProvideLoginViewFactory create(RouteRestModule module) {
    return new RouteRestModule_ProvideLoginViewFactory(module);
  }

  /**
   * This static path takes the module as an argument rather than reading a stored field, and it
   * applies the same null rule as get.
   */
  public static RouteRestContract.View proxyProvideLoginView(RouteRestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
