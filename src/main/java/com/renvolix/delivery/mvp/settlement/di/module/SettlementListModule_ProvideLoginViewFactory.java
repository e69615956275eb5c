/*
 * Returns the SettlementListContract.View held by SettlementListModule, through get or the static
 * proxy, with a null check on both paths.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.SettlementListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlementListModule_ProvideLoginViewFactory implements Factory<SettlementListContract.View> {
  private final SettlementListModule module;

  public SettlementListModule_ProvideLoginViewFactory(SettlementListModule module) {
    this.module = module;
  }

  @Override
  public SettlementListContract.View get() {
    // Returns whatever view SettlementListModule was constructed with, so a null passed there
    // shows up here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettlementListModule_ProvideLoginViewFactory create(SettlementListModule module) {
    return new SettlementListModule_ProvideLoginViewFactory(module);
  }

  public static SettlementListContract.View proxyProvideLoginView(SettlementListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
