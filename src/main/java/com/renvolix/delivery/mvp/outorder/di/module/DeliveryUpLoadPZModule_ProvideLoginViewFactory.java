/*
 * Factory for the DeliveryUpLoadPZ View binding. get and proxyProvideLoginView both return the
 * View held by DeliveryUpLoadPZModule and throw if it is null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.DeliveryUpLoadPZContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryUpLoadPZModule_ProvideLoginViewFactory
    implements Factory<DeliveryUpLoadPZContract.View> {
  private final DeliveryUpLoadPZModule module;

  public DeliveryUpLoadPZModule_ProvideLoginViewFactory(DeliveryUpLoadPZModule module) {
    this.module = module;
  }

  @Override
  public DeliveryUpLoadPZContract.View get() {
    // The module returns its constructor argument as is, so building it with a null View makes
    // this throw NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryUpLoadPZModule_ProvideLoginViewFactory create(
      DeliveryUpLoadPZModule module) {
    return new DeliveryUpLoadPZModule_ProvideLoginViewFactory(module);
  }

  public static DeliveryUpLoadPZContract.View proxyProvideLoginView(
      DeliveryUpLoadPZModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
