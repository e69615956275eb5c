/*
 * Wraps the module's view provision as a provider; get() and the static proxy both return the view
 * the module was built with and fail fast if it is null.
 */
package com.renvolix.delivery.popupwindow.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllFilterModule_ProvideLoginViewFactory implements Factory<AllFilterContract.View> {
  private final AllFilterModule module;

  public AllFilterModule_ProvideLoginViewFactory(AllFilterModule module) {
    this.module = module;
  }

  @Override
  public AllFilterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllFilterModule_ProvideLoginViewFactory create(AllFilterModule module) {
    return new AllFilterModule_ProvideLoginViewFactory(module);
  }

  /**
   * Used when no provider object is wanted; it reads the module directly on every call.
   */
  public static AllFilterContract.View proxyProvideLoginView(AllFilterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
