/*
 * Makes RestReportModule's view method available as a Factory. get() and the static proxy return
 * the module's stored view, or throw NullPointerException with the given message if it is null.
 * create() builds the factory.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestReportModule_ProvideLoginViewFactory implements Factory<RestReportContract.View> {
  private final RestReportModule module;

  public RestReportModule_ProvideLoginViewFactory(RestReportModule module) {
    this.module = module;
  }

  @Override
  public RestReportContract.View get() {
    // Reports a null view held by the module as a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestReportModule_ProvideLoginViewFactory create(RestReportModule module) {
    return new RestReportModule_ProvideLoginViewFactory(module);
  }

  public static RestReportContract.View proxyProvideLoginView(RestReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
