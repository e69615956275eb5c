/*
 * Wraps OutOrderRestModule.provideLoginView in a Factory. Since the view is stored in the module,
 * get() only reads it back and checks it against null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderRestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOrderRestModule_ProvideLoginViewFactory
    implements Factory<OutOrderRestContract.View> {
  /**
   * Holds the module whose constructor-supplied view is returned. No other state is needed.
   */
  private final OutOrderRestModule module;

  public OutOrderRestModule_ProvideLoginViewFactory(OutOrderRestModule module) {
    this.module = module;
  }

  @Override
  public OutOrderRestContract.View get() {
    // Throws NullPointerException with this message if the module was given a null view, instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderRestModule_ProvideLoginViewFactory create(OutOrderRestModule module) {
    return new OutOrderRestModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static entry that takes a module instance and returns its view under the same null rule.
   */
  public static OutOrderRestContract.View proxyProvideLoginView(OutOrderRestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
