/*
 * Factory for OutOrderUnDayModule.provideLoginView. It has no dependency besides the module, so
 * get() returns the module's stored view after checking that it is not null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderUnDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOrderUnDayModule_ProvideLoginViewFactory
    implements Factory<OutOrderUnDayContract.View> {
  /**
   * Source of the view. Its constructor argument decides what every get() returns.
   */
  private final OutOrderUnDayModule module;

  public OutOrderUnDayModule_ProvideLoginViewFactory(OutOrderUnDayModule module) {
    this.module = module;
  }

  @Override
  public OutOrderUnDayContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view, so
    // null is never injected.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderUnDayModule_ProvideLoginViewFactory create(OutOrderUnDayModule module) {
    return new OutOrderUnDayModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static shortcut that takes the module directly and applies the same null rule.
   */
  public static OutOrderUnDayContract.View proxyProvideLoginView(OutOrderUnDayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
