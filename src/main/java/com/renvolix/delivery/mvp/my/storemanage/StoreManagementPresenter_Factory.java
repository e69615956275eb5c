/*
 * Builds a StoreManagementPresenter for Dagger from a model and a view taken from the two
 * providers. The static create method is the entry point that wraps those providers in a new
 * factory.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreManagementPresenter_Factory implements Factory<StoreManagementPresenter> {
  private final Provider<StoreManagementContract.Model> modelProvider;

  private final Provider<StoreManagementContract.View> viewProvider;

  public StoreManagementPresenter_Factory(
      Provider<StoreManagementContract.Model> modelProvider,
      Provider<StoreManagementContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StoreManagementPresenter get() {
    // Nothing is cached: each get call asks both providers again and returns a new presenter.
    return new StoreManagementPresenter(modelProvider.get(), viewProvider.get());
  }

  public static StoreManagementPresenter_Factory create(
      Provider<StoreManagementContract.Model> modelProvider,
      Provider<StoreManagementContract.View> viewProvider) {
    return new StoreManagementPresenter_Factory(modelProvider, viewProvider);
  }
}
