/*
 * Factory for the delivery order detail View binding. get and proxyProvideLoginView both return
 * the View stored in DeliveryOrderDetailModule, throwing if it is null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.DeliveryOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryOrderDetailModule_ProvideLoginViewFactory
    implements Factory<DeliveryOrderDetailContract.View> {
  private final DeliveryOrderDetailModule module;

  public DeliveryOrderDetailModule_ProvideLoginViewFactory(DeliveryOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public DeliveryOrderDetailContract.View get() {
    // The module returns whatever its constructor received, so a module built with a null View
    // makes this throw NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryOrderDetailModule_ProvideLoginViewFactory create(
      DeliveryOrderDetailModule module) {
    return new DeliveryOrderDetailModule_ProvideLoginViewFactory(module);
  }

  public static DeliveryOrderDetailContract.View proxyProvideLoginView(
      DeliveryOrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
