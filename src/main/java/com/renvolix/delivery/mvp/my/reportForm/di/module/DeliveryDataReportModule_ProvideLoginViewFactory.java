/*
 * Wraps the module's view-providing method as a Factory. get() and the static
 * proxyProvideLoginView both return the view the module was constructed with, failing with the
 * given message if that view is null. create() is the static way to build the factory.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.DeliveryDataReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryDataReportModule_ProvideLoginViewFactory implements Factory<DeliveryDataReportContract.View> {
  private final DeliveryDataReportModule module;

  public DeliveryDataReportModule_ProvideLoginViewFactory(DeliveryDataReportModule module) {
    this.module = module;
  }

  @Override
  public DeliveryDataReportContract.View get() {
    // Throws NullPointerException when the module holds a null view, rather than passing null on
    // to whatever asks for the view.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryDataReportModule_ProvideLoginViewFactory create(DeliveryDataReportModule module) {
    return new DeliveryDataReportModule_ProvideLoginViewFactory(module);
  }

  public static DeliveryDataReportContract.View proxyProvideLoginView(DeliveryDataReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
