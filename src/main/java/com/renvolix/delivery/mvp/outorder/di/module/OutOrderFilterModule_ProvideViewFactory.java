/*
 * A Dagger factory that hands out the view held by OutOrderFilterModule, either through a Factory
 * instance or through the static proxy. Both call provideView on each request and refuse a null
 * result.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOrderFilterModule_ProvideViewFactory
    implements Factory<OutOrderFilterContract.View> {
  private final OutOrderFilterModule module;

  public OutOrderFilterModule_ProvideViewFactory(OutOrderFilterModule module) {
    this.module = module;
  }

  @Override
  public OutOrderFilterContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideView
    // returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderFilterModule_ProvideViewFactory create(OutOrderFilterModule module) {
    return new OutOrderFilterModule_ProvideViewFactory(module);
  }

  public static OutOrderFilterContract.View proxyProvideView(OutOrderFilterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
