/*
 * Dagger factory that builds ReckoningSettOrderPresenter from a reckoning model provider and a
 * settlement-order view provider.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReckoningSettOrderPresenter_Factory implements Factory<ReckoningSettOrderPresenter> {
  private final Provider<ReckoningOrderContract.Model> modelProvider;

  private final Provider<ReckoningOrderContract.VSettOrder> viewProvider;

  public ReckoningSettOrderPresenter_Factory(Provider<ReckoningOrderContract.Model> modelProvider,
      Provider<ReckoningOrderContract.VSettOrder> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  // Calls both providers each time and constructs a new presenter from their results. The factory
  // keeps no instance.
  @Override
  public ReckoningSettOrderPresenter get() {
    return new ReckoningSettOrderPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static creator that keeps the providers for later get calls and resolves nothing now.
  public static ReckoningSettOrderPresenter_Factory create(
      Provider<ReckoningOrderContract.Model> modelProvider,
      Provider<ReckoningOrderContract.VSettOrder> viewProvider) {
    return new ReckoningSettOrderPresenter_Factory(modelProvider, viewProvider);
  }
}
