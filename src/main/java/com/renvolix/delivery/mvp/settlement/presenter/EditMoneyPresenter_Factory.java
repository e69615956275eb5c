/*
 * Dagger Factory that builds an EditMoneyPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.EditMoneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMoneyPresenter_Factory implements Factory<EditMoneyPresenter> {
  /**
   * Holds providers, not instances, so each get() queries them afresh.
   */
  private final Provider<EditMoneyContract.Model> modelProvider;

  private final Provider<EditMoneyContract.View> rootViewProvider;

  public EditMoneyPresenter_Factory(
      Provider<EditMoneyContract.Model> modelProvider,
      Provider<EditMoneyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EditMoneyPresenter get() {
    // Builds a new presenter on each call. Instance sharing depends on the providers' scope.
    return new EditMoneyPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static EditMoneyPresenter_Factory create(
      Provider<EditMoneyContract.Model> modelProvider,
      Provider<EditMoneyContract.View> rootViewProvider) {
    return new EditMoneyPresenter_Factory(modelProvider, rootViewProvider);
  }
}
