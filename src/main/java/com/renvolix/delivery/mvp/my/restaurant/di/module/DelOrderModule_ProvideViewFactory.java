/*
 * Supplies DelOrderContract.View by delegating to DelOrderModule.provideView. get uses the module
 * given at construction, and proxyProvideView uses any module passed in. Both throw
 * NullPointerException on a null result.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.DelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DelOrderModule_ProvideViewFactory implements Factory<DelOrderContract.View> {
  private final DelOrderModule module;

  public DelOrderModule_ProvideViewFactory(DelOrderModule module) {
    this.module = module;
  }

  @Override
  public DelOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; each call wraps the given module in a new factory.
   */
  public static DelOrderModule_ProvideViewFactory create(DelOrderModule module) {
    return new DelOrderModule_ProvideViewFactory(module);
  }

  public static DelOrderContract.View proxyProvideView(DelOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
