/*
 * Factory that supplies the report-filter View held by a ReportFilterModule. get() calls
 * module.provideLoginView() each time, so it always returns the view the module was built with. It
 * throws a NullPointerException with the given message if that view is null. proxyProvideLoginView
 * does the same for a module passed in directly.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.mvp.my.report.contract.ReportFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportFilterModule_ProvideLoginViewFactory implements Factory<ReportFilterContract.View> {
  private final ReportFilterModule module;

  public ReportFilterModule_ProvideLoginViewFactory(ReportFilterModule module) {
    this.module = module;
  }

  @Override
  public ReportFilterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportFilterModule_ProvideLoginViewFactory create(ReportFilterModule module) {
    return new ReportFilterModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link ReportFilterModule#provideLoginView()}. */
  public static ReportFilterContract.View proxyProvideLoginView(ReportFilterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
