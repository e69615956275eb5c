/*
 * Factory for OutOrderBillDetailPresenter. It stores a model provider and a view provider. Each
 * get() pulls one value from each provider and constructs a new presenter, so no instance is kept
 * here.
 */
package com.renvolix.delivery.mvp.my.statement.presenter;

import com.renvolix.delivery.mvp.my.statement.contract.OutOrderBillDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOrderBillDetailPresenter_Factory implements Factory<OutOrderBillDetailPresenter> {
  private final Provider<OutOrderBillDetailContract.Model> modelProvider;

  private final Provider<OutOrderBillDetailContract.View> rootViewProvider;

  public OutOrderBillDetailPresenter_Factory(
      Provider<OutOrderBillDetailContract.Model> modelProvider,
      Provider<OutOrderBillDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OutOrderBillDetailPresenter get() {
    // The providers are read in model-then-view order to match the constructor parameters. A new
    // presenter comes back on every call.
    return new OutOrderBillDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static OutOrderBillDetailPresenter_Factory create(
      Provider<OutOrderBillDetailContract.Model> modelProvider,
      Provider<OutOrderBillDetailContract.View> rootViewProvider) {
    return new OutOrderBillDetailPresenter_Factory(modelProvider, rootViewProvider);
  }
}
