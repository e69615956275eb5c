/*
 * Dagger factory that supplies OutOrderBillDetailContract.View from
 * OutOrderBillDetailModule.provideView. get() and the static proxy both call the module and reject
 * a null result. create() builds the factory around one module instance.
 */
package com.renvolix.delivery.mvp.my.statement.di.module;

import com.renvolix.delivery.mvp.my.statement.contract.OutOrderBillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOrderBillDetailModule_ProvideViewFactory implements Factory<OutOrderBillDetailContract.View> {
  private final OutOrderBillDetailModule module;

  public OutOrderBillDetailModule_ProvideViewFactory(OutOrderBillDetailModule module) {
    this.module = module;
  }

  @Override
  public OutOrderBillDetailContract.View get() {
    // Preconditions.checkNotNull throws with this message when provideView returns null, so the
    // view must be set before the graph asks for it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderBillDetailModule_ProvideViewFactory create(OutOrderBillDetailModule module) {
    return new OutOrderBillDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link OutOrderBillDetailModule#provideView()}. */
  public static OutOrderBillDetailContract.View proxyProvideView(OutOrderBillDetailModule instance) {
    // The same null rule as get(), but on an instance passed in instead of the held module.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
