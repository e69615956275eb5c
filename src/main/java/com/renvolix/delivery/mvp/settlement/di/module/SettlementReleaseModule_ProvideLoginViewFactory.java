/*
 * Returns the SettlementReleaseContract.View stored in SettlementReleaseModule, through get or the
 * static proxy. Both paths throw NullPointerException with the message below if that view is null.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlementReleaseModule_ProvideLoginViewFactory implements Factory<SettlementReleaseContract.View> {
  private final SettlementReleaseModule module;

  public SettlementReleaseModule_ProvideLoginViewFactory(SettlementReleaseModule module) {
    this.module = module;
  }

  @Override
  public SettlementReleaseContract.View get() {
    // The view comes from the module's constructor argument, so a null given there is only caught
    // at this point.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettlementReleaseModule_ProvideLoginViewFactory create(
      SettlementReleaseModule module) {
    return new SettlementReleaseModule_ProvideLoginViewFactory(module);
  }

  public static SettlementReleaseContract.View proxyProvideLoginView(
      SettlementReleaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
