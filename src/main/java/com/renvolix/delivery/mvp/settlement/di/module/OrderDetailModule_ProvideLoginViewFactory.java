/*
 * Hands out the OrderDetailContract.View from OrderDetailModule.provideLoginView, either through
 * get or through the static proxy. Both fail with NullPointerException if that method returns
 * null.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideLoginViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideLoginViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // No provider is needed because provideLoginView takes no arguments, and the module is asked
    // again on every get.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvideLoginViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideLoginViewFactory(module);
  }

  public static OrderDetailContract.View proxyProvideLoginView(OrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
