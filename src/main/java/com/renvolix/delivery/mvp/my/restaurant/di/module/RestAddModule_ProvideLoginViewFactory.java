/*
 * Returns the RestAddContract.View stored in a RestAddModule, throwing instead of ever returning
 * null.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestAddModule_ProvideLoginViewFactory
    implements Factory<RestAddContract.View> {
  /**
   * The only state is this module; the view is read from it on each call.
   */
  private final RestAddModule module;

  public RestAddModule_ProvideLoginViewFactory(RestAddModule module) {
    this.module = module;
  }

  /**
   * Example: if the module was built with a null view, this throws NullPointerException with the
   * message below when the view is requested, not when the module is created.
   */
  @Override
  public RestAddContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestAddModule_ProvideLoginViewFactory create(RestAddModule module) {
    return new RestAddModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static variant that takes the module directly, with the same check.
   */
  public static RestAddContract.View proxyProvideLoginView(RestAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
