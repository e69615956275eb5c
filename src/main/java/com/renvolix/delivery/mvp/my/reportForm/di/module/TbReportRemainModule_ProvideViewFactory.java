/*
 * Supplies TbReportRemainContract.View to Dagger from the module's provideView, calling it anew on
 * each get. A null from provideView makes both get and proxyProvideView fail with the given
 * message; create only wraps the constructor.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbReportRemainModule_ProvideViewFactory implements Factory<TbReportRemainContract.View> {
  private final TbReportRemainModule module;

  public TbReportRemainModule_ProvideViewFactory(TbReportRemainModule module) {
    this.module = module;
  }

  @Override
  public TbReportRemainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbReportRemainModule_ProvideViewFactory create(TbReportRemainModule module) {
    return new TbReportRemainModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TbReportRemainModule#provideView()}. */
  public static TbReportRemainContract.View proxyProvideView(TbReportRemainModule instance) {
    // Same null check as get, for callers that hold the module but not a factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
