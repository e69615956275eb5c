/*
 * Factory for BillPresenter. It holds providers for the model and the view. Each get() reads both
 * providers and constructs a new presenter from their current values.
 */
package com.renvolix.delivery.mvp.my.statement.presenter;

import com.renvolix.delivery.mvp.my.statement.contract.BillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
  private final Provider<BillContract.Model> modelProvider;

  private final Provider<BillContract.View> rootViewProvider;

  public BillPresenter_Factory(Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BillPresenter get() {
    return new BillPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * create only stores the two providers. Nothing is resolved until get() is called.
   */
  public static BillPresenter_Factory create(Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View> rootViewProvider) {
    return new BillPresenter_Factory(modelProvider, rootViewProvider);
  }
}
