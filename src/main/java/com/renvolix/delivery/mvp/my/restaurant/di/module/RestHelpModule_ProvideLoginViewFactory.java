/*
 * Returns the RestHelpContract.View held by a RestHelpModule, throwing instead of returning null.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestHelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestHelpModule_ProvideLoginViewFactory implements Factory<RestHelpContract.View> {
  /**
   * Its only state is this module; the view is read from it on each call.
   */
  private final RestHelpModule module;

  public RestHelpModule_ProvideLoginViewFactory(RestHelpModule module) {
    this.module = module;
  }

  /**
   * Example: a module built with a null view makes this throw NullPointerException with the
   * message below when the view is requested.
   */
  @Override
  public RestHelpContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestHelpModule_ProvideLoginViewFactory create(RestHelpModule module) {
    return new RestHelpModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static variant that takes the module directly, with the same check.
   */
  public static RestHelpContract.View proxyProvideLoginView(RestHelpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
