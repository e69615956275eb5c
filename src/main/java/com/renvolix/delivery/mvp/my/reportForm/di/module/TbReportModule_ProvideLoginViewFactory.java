/*
 * Exposes TbReportModule's view method as a Factory. get() and proxyProvideLoginView return the
 * module's stored view, throwing NullPointerException with the fixed message if it is null.
 * create() builds the factory.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbReportModule_ProvideLoginViewFactory implements Factory<TbReportContract.View> {
  private final TbReportModule module;

  public TbReportModule_ProvideLoginViewFactory(TbReportModule module) {
    this.module = module;
  }

  @Override
  public TbReportContract.View get() {
    // Catches a null view stored in the module and throws.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbReportModule_ProvideLoginViewFactory create(TbReportModule module) {
    return new TbReportModule_ProvideLoginViewFactory(module);
  }

  public static TbReportContract.View proxyProvideLoginView(TbReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
