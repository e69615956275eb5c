/*
 * Lets Dagger obtain the VReckoningResult view from a ReckoningResultModule; get() uses the module
 * given at construction, while proxyProvideView takes one as an argument, and both reject a null
 * view.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReckoningResultModule_ProvideViewFactory implements Factory<ReckoningOrderContract.VReckoningResult> {
  private final ReckoningResultModule module;

  public ReckoningResultModule_ProvideViewFactory(ReckoningResultModule module) {
    this.module = module;
  }

  @Override
  public ReckoningOrderContract.VReckoningResult get() {
    // A null from provideView stops here with a NullPointerException carrying this message instead
    // of passing on a missing view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReckoningResultModule_ProvideViewFactory create(ReckoningResultModule module) {
    return new ReckoningResultModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ReckoningResultModule#provideView()}. */
  public static ReckoningOrderContract.VReckoningResult proxyProvideView(ReckoningResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
