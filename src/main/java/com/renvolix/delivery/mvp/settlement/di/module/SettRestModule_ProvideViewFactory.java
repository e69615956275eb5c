/*
 * Dagger factory that supplies the settlement view from SettRestModule: get and the static proxy
 * both call provideView and reject a null result.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.SettRestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettRestModule_ProvideViewFactory implements Factory<SettRestContract.View> {
  private final SettRestModule module;

  public SettRestModule_ProvideViewFactory(SettRestModule module) {
    this.module = module;
  }

  @Override
  public SettRestContract.View get() {
    // Calls provideView afresh on each get, with no caching here; a null return throws
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; provideView is not called until get.
   */
  public static SettRestModule_ProvideViewFactory create(SettRestModule module) {
    return new SettRestModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SettRestModule#provideView()}. */
  public static SettRestContract.View proxyProvideView(SettRestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
