/*
 * Exposes MallOrderListModule.provideLoginView as a Factory, returning the View stored in the
 * module. A null view is rejected with NullPointerException at first use.
 */
package com.renvolix.delivery.mvp.my.mall.di.module;

import com.renvolix.delivery.mvp.my.mall.contract.MallOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallOrderListModule_ProvideLoginViewFactory implements Factory<MallOrderListContract.View> {
  private final MallOrderListModule module;

  public MallOrderListModule_ProvideLoginViewFactory(MallOrderListModule module) {
    this.module = module;
  }

  @Override
  public MallOrderListContract.View get() {
    // Always the module's single stored View, never a new object.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MallOrderListModule_ProvideLoginViewFactory create(MallOrderListModule module) {
    return new MallOrderListModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form taking the module explicitly, with identical null handling.
   */
  public static MallOrderListContract.View proxyProvideLoginView(MallOrderListModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
