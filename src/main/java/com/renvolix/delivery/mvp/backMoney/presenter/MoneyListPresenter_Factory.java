/*
 * Dagger factory that assembles MoneyListPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyListPresenter_Factory implements Factory<MoneyListPresenter> {
  // Both providers are held for the factory's lifetime and read on every get.
  private final Provider<MoneyListContract.Model> modelProvider;

  private final Provider<MoneyListContract.View> viewProvider;

  public MoneyListPresenter_Factory(Provider<MoneyListContract.Model> modelProvider,
      Provider<MoneyListContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  // Every call resolves both providers and constructs a new presenter, so two calls give two
  // presenter instances.
  @Override
  public MoneyListPresenter get() {
    return new MoneyListPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static constructor for the factory. The providers are kept, not invoked.
  public static MoneyListPresenter_Factory create(
      Provider<MoneyListContract.Model> modelProvider,
      Provider<MoneyListContract.View> viewProvider) {
    return new MoneyListPresenter_Factory(modelProvider, viewProvider);
  }
}
