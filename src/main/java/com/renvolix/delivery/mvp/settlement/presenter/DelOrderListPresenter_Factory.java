/*
 * Dagger Factory that builds a DelOrderListPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.DelOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelOrderListPresenter_Factory implements Factory<DelOrderListPresenter> {
  /**
   * Stores providers rather than values, so each get() asks them again.
   */
  private final Provider<DelOrderListContract.Model> modelProvider;

  private final Provider<DelOrderListContract.View> rootViewProvider;

  public DelOrderListPresenter_Factory(
      Provider<DelOrderListContract.Model> modelProvider,
      Provider<DelOrderListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DelOrderListPresenter get() {
    // Builds a new presenter on every call. Whether model and view are shared depends on the
    // providers' scoping.
    return new DelOrderListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static DelOrderListPresenter_Factory create(
      Provider<DelOrderListContract.Model> modelProvider,
      Provider<DelOrderListContract.View> rootViewProvider) {
    return new DelOrderListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
