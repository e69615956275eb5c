/*
 * Creates SettlementListPresenter instances for dependency injection. It keeps a model provider
 * and a view provider and reads both on each get call to build a new presenter.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.SettlementListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementListPresenter_Factory implements Factory<SettlementListPresenter> {
  /**
   * Queried on every get call; whether the model is shared follows this provider's scope.
   */
  private final Provider<SettlementListContract.Model> modelProvider;

  private final Provider<SettlementListContract.View> viewProvider;

  public SettlementListPresenter_Factory(Provider<SettlementListContract.Model> modelProvider,
      Provider<SettlementListContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettlementListPresenter get() {
    // A new presenter per call, with the model read before the view.
    return new SettlementListPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static SettlementListPresenter_Factory create(
      Provider<SettlementListContract.Model> modelProvider,
      Provider<SettlementListContract.View> viewProvider) {
    return new SettlementListPresenter_Factory(modelProvider, viewProvider);
  }
}
