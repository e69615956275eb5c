/*
 * Exposes the view stored in a RestRouteModule as a Factory, and throws a NullPointerException
 * whenever that stored view is null.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestRouteModule_ProvideLoginViewFactory
    implements Factory<RestRouteContract.View> {
  private final RestRouteModule module;

  public RestRouteModule_ProvideLoginViewFactory(RestRouteModule module) {
    this.module = module;
  }

  /**
   * Returns the same stored view object on every call, because the module only hands back its
   * field.
   */
  @Override
  public RestRouteContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestRouteModule_ProvideLoginViewFactory create(RestRouteModule module) {
    return new RestRouteModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form of get() for callers that hold the module but no factory instance. It applies the
   * same null rule.
   */
  public static RestRouteContract.View proxyProvideLoginView(RestRouteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
