/*
 * Dagger factory for ReceiptPresenter that holds providers for its model and view and builds a
 * presenter from them on demand.
 */
package com.renvolix.delivery.mvp.my.receipt.presenter;

import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  private final Provider<ReceiptContract.Model> modelProvider;

  private final Provider<ReceiptContract.View> viewProvider;

  public ReceiptPresenter_Factory(
      Provider<ReceiptContract.Model> modelProvider,
      Provider<ReceiptContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReceiptPresenter get() {
    // Every get() builds a new presenter and pulls the model and view from their providers at that
    // moment, so presenters are not cached here.
    return new ReceiptPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static ReceiptPresenter_Factory create(
      Provider<ReceiptContract.Model> modelProvider,
      Provider<ReceiptContract.View> viewProvider) {
    return new ReceiptPresenter_Factory(modelProvider, viewProvider);
  }
}
