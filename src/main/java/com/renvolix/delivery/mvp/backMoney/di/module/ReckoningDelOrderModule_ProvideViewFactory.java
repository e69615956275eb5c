/*
 * Lets Dagger obtain the VDelOrder view from a ReckoningDelOrderModule; get() serves the graph and
 * the static proxyProvideView serves direct calls with any module instance, both calling
 * provideView and rejecting null.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReckoningDelOrderModule_ProvideViewFactory implements Factory<ReckoningOrderContract.VDelOrder> {
  private final ReckoningDelOrderModule module;

  public ReckoningDelOrderModule_ProvideViewFactory(ReckoningDelOrderModule module) {
    this.module = module;
  }

  @Override
  public ReckoningOrderContract.VDelOrder get() {
    // A null from provideView throws NullPointerException with this message, so nothing downstream
    // receives a missing view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReckoningDelOrderModule_ProvideViewFactory create(ReckoningDelOrderModule module) {
    return new ReckoningDelOrderModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ReckoningDelOrderModule#provideView()}. */
  public static ReckoningOrderContract.VDelOrder proxyProvideView(ReckoningDelOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
