/*
 * Dagger factory for RouteSelectRestContract.View. The get method and proxyProvideLoginView both
 * call the module's provideLoginView and throw a NullPointerException with the stated message if
 * it returns null.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.mvp.my.route.contract.RouteSelectRestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteSelectRestModule_ProvideLoginViewFactory implements Factory<RouteSelectRestContract.View> {
  /**
   * The view factory needs only the module, since the view it returns was fixed when the module
   * was constructed.
   */
  private final RouteSelectRestModule module;

  public RouteSelectRestModule_ProvideLoginViewFactory(RouteSelectRestModule module) {
    this.module = module;
  }

  @Override
  public RouteSelectRestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteSelectRestModule_ProvideLoginViewFactory create(RouteSelectRestModule module) {
    return new RouteSelectRestModule_ProvideLoginViewFactory(module);
  }

  public static RouteSelectRestContract.View proxyProvideLoginView(RouteSelectRestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
