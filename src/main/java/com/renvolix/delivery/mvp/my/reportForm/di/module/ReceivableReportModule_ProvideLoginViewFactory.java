/*
 * Adapts ReceivableReportModule's view method into a Factory. get() and proxyProvideLoginView
 * return the module's stored view and throw NullPointerException with the fixed message if it is
 * null. create() builds the factory from a module.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivableReportModule_ProvideLoginViewFactory implements Factory<ReceivableReportContract.View> {
  private final ReceivableReportModule module;

  public ReceivableReportModule_ProvideLoginViewFactory(ReceivableReportModule module) {
    this.module = module;
  }

  @Override
  public ReceivableReportContract.View get() {
    // Fails here, not later at the point of use, when the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceivableReportModule_ProvideLoginViewFactory create(ReceivableReportModule module) {
    return new ReceivableReportModule_ProvideLoginViewFactory(module);
  }

  public static ReceivableReportContract.View proxyProvideLoginView(ReceivableReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
