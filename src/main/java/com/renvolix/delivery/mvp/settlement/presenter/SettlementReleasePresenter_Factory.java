/*
 * Dagger factory that builds the settlement presenter from a model provider and a view provider.
 * Each get() reads both providers and constructs a new presenter, so nothing is cached here.
 * create() is the static way to wire the two providers into a factory.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementReleasePresenter_Factory implements Factory<SettlementReleasePresenter> {
  private final Provider<SettlementReleaseContract.Model> modelProvider;

  private final Provider<SettlementReleaseContract.View> viewProvider;

  public SettlementReleasePresenter_Factory(Provider<SettlementReleaseContract.Model> modelProvider,
      Provider<SettlementReleaseContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettlementReleasePresenter get() {
    // The providers are read on each call, not when the factory is constructed.
    return new SettlementReleasePresenter(modelProvider.get(), viewProvider.get());
  }

  public static SettlementReleasePresenter_Factory create(
      Provider<SettlementReleaseContract.Model> modelProvider,
      Provider<SettlementReleaseContract.View> viewProvider) {
    return new SettlementReleasePresenter_Factory(modelProvider, viewProvider);
  }
}
