/*
 * Dagger Factory that builds a ConfirmCollectionPresenter from a model provider and a view
 * provider.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmCollectionPresenter_Factory implements Factory<ConfirmCollectionPresenter> {
  /**
   * The providers themselves are held, so their values are fetched again on each get().
   */
  private final Provider<ConfirmCollectionContract.Model> modelProvider;

  private final Provider<ConfirmCollectionContract.View> rootViewProvider;

  public ConfirmCollectionPresenter_Factory(
      Provider<ConfirmCollectionContract.Model> modelProvider,
      Provider<ConfirmCollectionContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConfirmCollectionPresenter get() {
    // A fresh presenter is built every time. Whether model and view instances repeat depends on
    // the providers' scope.
    return new ConfirmCollectionPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static ConfirmCollectionPresenter_Factory create(
      Provider<ConfirmCollectionContract.Model> modelProvider,
      Provider<ConfirmCollectionContract.View> rootViewProvider) {
    return new ConfirmCollectionPresenter_Factory(modelProvider, rootViewProvider);
  }
}
