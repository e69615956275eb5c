/*
 * Dagger factory that creates ReckoningDelOrderPresenter from the reckoning model contract and the
 * delivery-order view contract.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReckoningDelOrderPresenter_Factory implements Factory<ReckoningDelOrderPresenter> {
  // The same model contract type is taken by every reckoning presenter factory in this package.
  private final Provider<ReckoningOrderContract.Model> modelProvider;

  private final Provider<ReckoningOrderContract.VDelOrder> viewProvider;

  public ReckoningDelOrderPresenter_Factory(Provider<ReckoningOrderContract.Model> modelProvider,
      Provider<ReckoningOrderContract.VDelOrder> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  // Resolves the model and the view again on each call and wraps them in a new presenter. No
  // instance is cached here.
  @Override
  public ReckoningDelOrderPresenter get() {
    return new ReckoningDelOrderPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static helper that stores the two providers without resolving them.
  public static ReckoningDelOrderPresenter_Factory create(
      Provider<ReckoningOrderContract.Model> modelProvider,
      Provider<ReckoningOrderContract.VDelOrder> viewProvider) {
    return new ReckoningDelOrderPresenter_Factory(modelProvider, viewProvider);
  }
}
