/*
 * Returns the RestDetailContract.View stored in a RestDetailModule, converting a null into an
 * exception.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestDetailModule_ProvideLoginViewFactory
    implements Factory<RestDetailContract.View> {
  /**
   * Its only state is the module; the view is read from it on every get().
   */
  private final RestDetailModule module;

  public RestDetailModule_ProvideLoginViewFactory(RestDetailModule module) {
    this.module = module;
  }

  /**
   * Example: a module constructed with a null view makes this throw NullPointerException with the
   * message below when the view is first requested.
   */
  @Override
  public RestDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static RestDetailModule_ProvideLoginViewFactory create(RestDetailModule module) {
    return new RestDetailModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static variant that takes the module directly and applies the same check, without a factory
   * object.
   */
  public static RestDetailContract.View proxyProvideLoginView(RestDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
