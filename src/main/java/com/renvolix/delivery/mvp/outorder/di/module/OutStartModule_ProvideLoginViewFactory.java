/*
 * Exposes OutStartModule.provideLoginView as a Factory. There is no other dependency, so get()
 * returns the module's stored view after a null check.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutStartModule_ProvideLoginViewFactory
    implements Factory<OutStartContract.View> {
  private final OutStartModule module;

  public OutStartModule_ProvideLoginViewFactory(OutStartModule module) {
    this.module = module;
  }

  @Override
  public OutStartContract.View get() {
    // A module built with a null view fails here with NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutStartModule_ProvideLoginViewFactory create(OutStartModule module) {
    return new OutStartModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form that takes the module directly and applies the same null check.
   */
  public static OutStartContract.View proxyProvideLoginView(OutStartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
