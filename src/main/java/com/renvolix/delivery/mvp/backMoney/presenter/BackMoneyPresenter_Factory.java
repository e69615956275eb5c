/*
 * Dagger factory that builds BackMoneyPresenter from one provider for its model and one for its
 * view.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.mvp.backMoney.contract.BackMoneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackMoneyPresenter_Factory implements Factory<BackMoneyPresenter> {
  private final Provider<BackMoneyContract.Model> modelProvider;

  private final Provider<BackMoneyContract.View> viewProvider;

  public BackMoneyPresenter_Factory(Provider<BackMoneyContract.Model> modelProvider,
      Provider<BackMoneyContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  // Each call asks both providers again and constructs a new presenter, so whether parts are
  // shared depends only on how the providers are scoped.
  @Override
  public BackMoneyPresenter get() {
    return new BackMoneyPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static entry point that wraps the two providers. It does not call them until get runs.
  public static BackMoneyPresenter_Factory create(
      Provider<BackMoneyContract.Model> modelProvider,
      Provider<BackMoneyContract.View> viewProvider) {
    return new BackMoneyPresenter_Factory(modelProvider, viewProvider);
  }
}
