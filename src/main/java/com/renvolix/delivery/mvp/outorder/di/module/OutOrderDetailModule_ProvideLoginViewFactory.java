/*
 * Factory for the OutOrderDetail View binding. get and proxyProvideLoginView both return the View
 * stored in OutOrderDetailModule and throw if it is null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOrderDetailModule_ProvideLoginViewFactory
    implements Factory<OutOrderDetailContract.View> {
  private final OutOrderDetailModule module;

  public OutOrderDetailModule_ProvideLoginViewFactory(OutOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OutOrderDetailContract.View get() {
    // The module returns its constructor argument unchanged, so a module built with a null View
    // makes this throw NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderDetailModule_ProvideLoginViewFactory create(OutOrderDetailModule module) {
    return new OutOrderDetailModule_ProvideLoginViewFactory(module);
  }

  public static OutOrderDetailContract.View proxyProvideLoginView(OutOrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
