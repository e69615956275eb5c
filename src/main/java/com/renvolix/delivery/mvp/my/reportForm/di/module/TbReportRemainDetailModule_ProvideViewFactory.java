/*
 * Supplies TbReportRemainDetailContract.View to Dagger by calling the module's provideView on each
 * get, with no caching here. Both get and proxyProvideView fail with the given message instead of
 * returning null; create only wraps the constructor.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbReportRemainDetailModule_ProvideViewFactory implements Factory<TbReportRemainDetailContract.View> {
  private final TbReportRemainDetailModule module;

  public TbReportRemainDetailModule_ProvideViewFactory(TbReportRemainDetailModule module) {
    this.module = module;
  }

  @Override
  public TbReportRemainDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbReportRemainDetailModule_ProvideViewFactory create(TbReportRemainDetailModule module) {
    return new TbReportRemainDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TbReportRemainDetailModule#provideView()}. */
  public static TbReportRemainDetailContract.View proxyProvideView(TbReportRemainDetailModule instance) {
    // Takes the module as an argument, so a caller can reach provideView without building a
    // factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
