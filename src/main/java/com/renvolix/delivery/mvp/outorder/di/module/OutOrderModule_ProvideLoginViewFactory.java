/*
 * Exposes OutOrderModule.provideLoginView as a Factory. It needs no other dependency, so get()
 * just returns the module's stored view after a null check.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOrderModule_ProvideLoginViewFactory
    implements Factory<OutOrderContract.View> {
  private final OutOrderModule module;

  public OutOrderModule_ProvideLoginViewFactory(OutOrderModule module) {
    this.module = module;
  }

  @Override
  public OutOrderContract.View get() {
    // A module constructed with a null view fails here with NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderModule_ProvideLoginViewFactory create(OutOrderModule module) {
    return new OutOrderModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form that takes the module directly and applies the same null check.
   */
  public static OutOrderContract.View proxyProvideLoginView(OutOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
