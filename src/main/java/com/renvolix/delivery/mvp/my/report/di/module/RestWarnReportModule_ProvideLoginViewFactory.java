/*
 * Factory that supplies the RestWarnReport View stored in a RestWarnReportModule. get() calls
 * module.provideLoginView() each time and so returns the view the module was built with. If that
 * view is null, it throws a NullPointerException with the given message. proxyProvideLoginView
 * performs the same check on a module passed in directly.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestWarnReportModule_ProvideLoginViewFactory implements Factory<RestWarnReportContract.View> {
  private final RestWarnReportModule module;

  public RestWarnReportModule_ProvideLoginViewFactory(RestWarnReportModule module) {
    this.module = module;
  }

  @Override
  public RestWarnReportContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestWarnReportModule_ProvideLoginViewFactory create(RestWarnReportModule module) {
    return new RestWarnReportModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link RestWarnReportModule#provideLoginView()}. */
  public static RestWarnReportContract.View proxyProvideLoginView(RestWarnReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
