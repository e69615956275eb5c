/*
 * Adapts MallOrderDetailModule.provideLoginView into a Factory that returns the module's stored
 * View. A null view is turned into a NullPointerException at the first get().
 */
package com.renvolix.delivery.mvp.my.mall.di.module;

import com.renvolix.delivery.mvp.my.mall.contract.MallOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallOrderDetailModule_ProvideLoginViewFactory implements Factory<MallOrderDetailContract.View> {
  private final MallOrderDetailModule module;

  public MallOrderDetailModule_ProvideLoginViewFactory(MallOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public MallOrderDetailContract.View get() {
    // Returns the very instance the module was constructed with, so all callers see one View.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MallOrderDetailModule_ProvideLoginViewFactory create(MallOrderDetailModule module) {
    return new MallOrderDetailModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static variant taking the module as an argument, with the same null rejection.
   */
  public static MallOrderDetailContract.View proxyProvideLoginView(MallOrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
