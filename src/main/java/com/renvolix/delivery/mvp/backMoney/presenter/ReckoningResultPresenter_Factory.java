/*
 * Dagger factory that constructs ReckoningResultPresenter from a reckoning model provider and a
 * result-screen view provider.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReckoningResultPresenter_Factory implements Factory<ReckoningResultPresenter> {
  private final Provider<ReckoningOrderContract.Model> modelProvider;

  // Typed to the result-screen view contract, which differs from the view contracts the other
  // reckoning factories use.
  private final Provider<ReckoningOrderContract.VReckoningResult> viewProvider;

  public ReckoningResultPresenter_Factory(Provider<ReckoningOrderContract.Model> modelProvider,
      Provider<ReckoningOrderContract.VReckoningResult> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  // Each call draws a model and a view from the providers and returns a new presenter. Caching is
  // left to the providers.
  @Override
  public ReckoningResultPresenter get() {
    return new ReckoningResultPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static creator that stores the providers without calling them.
  public static ReckoningResultPresenter_Factory create(
      Provider<ReckoningOrderContract.Model> modelProvider,
      Provider<ReckoningOrderContract.VReckoningResult> viewProvider) {
    return new ReckoningResultPresenter_Factory(modelProvider, viewProvider);
  }
}
