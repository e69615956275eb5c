/*
 * Dagger Factory that builds a CollectionMoneyPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.CollectionMoneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionMoneyPresenter_Factory implements Factory<CollectionMoneyPresenter> {
  /**
   * The providers themselves are kept, not their values, so each get() asks them again.
   */
  private final Provider<CollectionMoneyContract.Model> modelProvider;

  private final Provider<CollectionMoneyContract.View> rootViewProvider;

  public CollectionMoneyPresenter_Factory(
      Provider<CollectionMoneyContract.Model> modelProvider,
      Provider<CollectionMoneyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CollectionMoneyPresenter get() {
    // A new presenter is built on every call. Whether the model and view are shared between
    // presenters depends on how the providers are scoped.
    return new CollectionMoneyPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static helper that does the same as calling the constructor.
   */
  public static CollectionMoneyPresenter_Factory create(
      Provider<CollectionMoneyContract.Model> modelProvider,
      Provider<CollectionMoneyContract.View> rootViewProvider) {
    return new CollectionMoneyPresenter_Factory(modelProvider, rootViewProvider);
  }
}
