/*
 * Dagger factory that returns RouteListContract.View by asking the module for the view it was
 * built with. The get method and the static proxyProvideLoginView make the same call, and the
 * static form takes the module as an argument.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.mvp.my.route.contract.RouteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteListModule_ProvideLoginViewFactory implements Factory<RouteListContract.View> {
  private final RouteListModule module;

  public RouteListModule_ProvideLoginViewFactory(RouteListModule module) {
    this.module = module;
  }

  @Override
  public RouteListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteListModule_ProvideLoginViewFactory create(RouteListModule module) {
    return new RouteListModule_ProvideLoginViewFactory(module);
  }

  public static RouteListContract.View proxyProvideLoginView(RouteListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
