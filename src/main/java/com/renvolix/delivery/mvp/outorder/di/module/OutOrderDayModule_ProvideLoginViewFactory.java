/*
 * Factory for the OutOrderDay View binding. get and proxyProvideLoginView both return the View
 * stored in OutOrderDayModule, throwing if it is null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOrderDayModule_ProvideLoginViewFactory
    implements Factory<OutOrderDayContract.View> {
  private final OutOrderDayModule module;

  public OutOrderDayModule_ProvideLoginViewFactory(OutOrderDayModule module) {
    this.module = module;
  }

  @Override
  public OutOrderDayContract.View get() {
    // The module returns its constructor argument, so a module built with a null View makes this
    // throw NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderDayModule_ProvideLoginViewFactory create(OutOrderDayModule module) {
    return new OutOrderDayModule_ProvideLoginViewFactory(module);
  }

  public static OutOrderDayContract.View proxyProvideLoginView(OutOrderDayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
