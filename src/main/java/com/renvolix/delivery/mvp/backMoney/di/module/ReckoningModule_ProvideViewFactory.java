/*
 * Lets Dagger obtain the VReckoning view from a ReckoningModule; get() and the static
 * proxyProvideView call provideView in the same way, one from the graph and one with a module
 * passed in, and neither accepts null.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReckoningModule_ProvideViewFactory implements Factory<ReckoningOrderContract.VReckoning> {
  private final ReckoningModule module;

  public ReckoningModule_ProvideViewFactory(ReckoningModule module) {
    this.module = module;
  }

  @Override
  public ReckoningOrderContract.VReckoning get() {
    // provideView must not return null; if it does, this throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReckoningModule_ProvideViewFactory create(ReckoningModule module) {
    return new ReckoningModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ReckoningModule#provideView()}. */
  public static ReckoningOrderContract.VReckoning proxyProvideView(ReckoningModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
