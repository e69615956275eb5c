/*
 * Dagger factory that creates ReckoningPresenter from a reckoning model provider and a settlement
 * view provider.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReckoningPresenter_Factory implements Factory<ReckoningPresenter> {
  private final Provider<ReckoningOrderContract.Model> modelProvider;

  private final Provider<ReckoningOrderContract.VReckoning> viewProvider;

  public ReckoningPresenter_Factory(Provider<ReckoningOrderContract.Model> modelProvider,
      Provider<ReckoningOrderContract.VReckoning> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  // Both providers are queried on every call, and each call returns a new presenter built from
  // what they supply.
  @Override
  public ReckoningPresenter get() {
    return new ReckoningPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static creator that only keeps the providers for later get calls.
  public static ReckoningPresenter_Factory create(
      Provider<ReckoningOrderContract.Model> modelProvider,
      Provider<ReckoningOrderContract.VReckoning> viewProvider) {
    return new ReckoningPresenter_Factory(modelProvider, viewProvider);
  }
}
