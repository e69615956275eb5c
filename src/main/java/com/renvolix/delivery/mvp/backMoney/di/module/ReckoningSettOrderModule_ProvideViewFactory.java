/*
 * Supplies the VSettOrder view held by ReckoningSettOrderModule. get() and the static
 * proxyProvideView both call provideView() on a module and throw, with the given message, if it
 * returns null, so a consumer never receives a null view.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReckoningSettOrderModule_ProvideViewFactory implements Factory<ReckoningOrderContract.VSettOrder> {
  private final ReckoningSettOrderModule module;

  public ReckoningSettOrderModule_ProvideViewFactory(ReckoningSettOrderModule module) {
    this.module = module;
  }

  @Override
  public ReckoningOrderContract.VSettOrder get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; provideView is not called until get() runs.
   */
  public static ReckoningSettOrderModule_ProvideViewFactory create(ReckoningSettOrderModule module) {
    return new ReckoningSettOrderModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ReckoningSettOrderModule#provideView()}. */
  public static ReckoningOrderContract.VSettOrder proxyProvideView(ReckoningSettOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
