/*
 * Creates HomeCollectionMoneyPresenter instances for dependency injection. It keeps one provider
 * for the model and one for the view, and on each get call it asks both for a value and passes the
 * pair to the presenter's injected constructor.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCollectionMoneyPresenter_Factory implements Factory<HomeCollectionMoneyPresenter> {
  /**
   * This provider is queried on every get call, so whether the same model comes back each time
   * depends on that provider's scope.
   */
  private final Provider<HomeCollectionMoneyContract.Model> modelProvider;

  /**
   * Supplies the view handed to each new presenter.
   */
  private final Provider<HomeCollectionMoneyContract.View> viewProvider;

  public HomeCollectionMoneyPresenter_Factory(Provider<HomeCollectionMoneyContract.Model> modelProvider, Provider<HomeCollectionMoneyContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeCollectionMoneyPresenter get() {
    // Each call builds a new presenter; the model is fetched before the view.
    return new HomeCollectionMoneyPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static shortcut that does the same thing as the public constructor.
   */
  public static HomeCollectionMoneyPresenter_Factory create(
      Provider<HomeCollectionMoneyContract.Model> modelProvider,
      Provider<HomeCollectionMoneyContract.View> viewProvider) {
    return new HomeCollectionMoneyPresenter_Factory(modelProvider, viewProvider);
  }
}
