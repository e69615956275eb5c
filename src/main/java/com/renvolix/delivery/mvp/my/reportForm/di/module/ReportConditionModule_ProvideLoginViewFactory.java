/*
 * Presents ReportConditionModule's view method as a Factory. get() and the static proxy both
 * return the module's stored view, throwing NullPointerException with the given message if it is
 * null. create() builds the factory.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.ReportConditionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportConditionModule_ProvideLoginViewFactory implements Factory<ReportConditionContract.View> {
  private final ReportConditionModule module;

  public ReportConditionModule_ProvideLoginViewFactory(ReportConditionModule module) {
    this.module = module;
  }

  @Override
  public ReportConditionContract.View get() {
    // A null view stored in the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportConditionModule_ProvideLoginViewFactory create(ReportConditionModule module) {
    return new ReportConditionModule_ProvideLoginViewFactory(module);
  }

  public static ReportConditionContract.View proxyProvideLoginView(ReportConditionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
