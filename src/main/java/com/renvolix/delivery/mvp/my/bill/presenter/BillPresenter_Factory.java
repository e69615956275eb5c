/*
 * Builds BillPresenter instances for Dagger from one provider of the model and one of the view.
 * Each get call fetches a model and a view from those providers and constructs a new presenter, so
 * whether they are shared depends on the providers. The static create method is a shorthand for
 * the constructor.
 */
package com.renvolix.delivery.mvp.my.bill.presenter;

import com.renvolix.delivery.mvp.my.bill.contract.BillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
  private final Provider<BillContract.Model> modelProvider;

  private final Provider<BillContract.View> viewProvider;

  public BillPresenter_Factory(Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BillPresenter get() {
    // The model is fetched before the view, matching the order of the presenter's constructor
    // arguments.
    return new BillPresenter(modelProvider.get(), viewProvider.get());
  }

  public static BillPresenter_Factory create(Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View> viewProvider) {
    return new BillPresenter_Factory(modelProvider, viewProvider);
  }
}
