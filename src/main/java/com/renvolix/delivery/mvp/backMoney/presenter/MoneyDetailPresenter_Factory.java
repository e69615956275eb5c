/*
 * Dagger factory that produces MoneyDetailPresenter from separate providers for its model and view
 * contracts.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.mvp.backMoney.contract.MoneyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyDetailPresenter_Factory implements Factory<MoneyDetailPresenter> {
  private final Provider<MoneyDetailContract.Model> modelProvider;

  private final Provider<MoneyDetailContract.View> viewProvider;

  public MoneyDetailPresenter_Factory(Provider<MoneyDetailContract.Model> modelProvider,
      Provider<MoneyDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  // Pulls a model and a view from the providers on every call and returns a newly constructed
  // presenter. Whether those parts are shared is decided by the providers' scope.
  @Override
  public MoneyDetailPresenter get() {
    return new MoneyDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static helper that only stores the providers. Nothing is resolved until get runs.
  public static MoneyDetailPresenter_Factory create(
      Provider<MoneyDetailContract.Model> modelProvider,
      Provider<MoneyDetailContract.View> viewProvider) {
    return new MoneyDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
