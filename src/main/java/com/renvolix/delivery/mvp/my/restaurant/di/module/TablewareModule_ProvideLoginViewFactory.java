/*
 * Wraps a TablewareModule's stored view in a Factory. Each request returns that one view, or
 * throws a NullPointerException if it is null.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.TablewareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TablewareModule_ProvideLoginViewFactory
    implements Factory<TablewareContract.View> {
  private final TablewareModule module;

  public TablewareModule_ProvideLoginViewFactory(TablewareModule module) {
    this.module = module;
  }

  /**
   * The view never changes after the module is built, so all calls return the same reference.
   */
  @Override
  public TablewareContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TablewareModule_ProvideLoginViewFactory create(TablewareModule module) {
    return new TablewareModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form of get(), for callers that hold only the module.
   */
  public static TablewareContract.View proxyProvideLoginView(TablewareModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
