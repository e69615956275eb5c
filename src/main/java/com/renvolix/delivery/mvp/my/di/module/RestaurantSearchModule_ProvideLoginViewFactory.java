/*
 * Exposes the view held by RestaurantSearchModule as a Factory. get and proxyProvideLoginView both
 * read provideLoginView and reject null, so passing a null view into the module surfaces as a
 * NullPointerException only when the view is first requested.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantSearchModule_ProvideLoginViewFactory implements Factory<RestaurantSearchContract.View> {
  private final RestaurantSearchModule module;

  public RestaurantSearchModule_ProvideLoginViewFactory(RestaurantSearchModule module) {
    this.module = module;
  }

  @Override
  public RestaurantSearchContract.View get() {
    // The factory has no dependency beyond the module itself.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantSearchModule_ProvideLoginViewFactory create(RestaurantSearchModule module) {
    return new RestaurantSearchModule_ProvideLoginViewFactory(module);
  }

  public static RestaurantSearchContract.View proxyProvideLoginView(RestaurantSearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
