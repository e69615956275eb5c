/*
 * Factory around OutRouteListModule.provideLoginView. The view lives in the module, so get() reads
 * it back and checks it against null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutRouteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutRouteListModule_ProvideLoginViewFactory
    implements Factory<OutRouteListContract.View> {
  /**
   * The only state held. Whatever view this module was built with is what get() returns.
   */
  private final OutRouteListModule module;

  public OutRouteListModule_ProvideLoginViewFactory(OutRouteListModule module) {
    this.module = module;
  }

  @Override
  public OutRouteListContract.View get() {
    // A null view stored in the module makes this throw NullPointerException with the message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutRouteListModule_ProvideLoginViewFactory create(OutRouteListModule module) {
    return new OutRouteListModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static entry that takes the module directly and returns its view under the same null rule.
   */
  public static OutRouteListContract.View proxyProvideLoginView(OutRouteListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
