/*
 * Dagger factory that builds a ContractAddPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.ContractAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractAddPresenter_Factory implements Factory<ContractAddPresenter> {
  private final Provider<ContractAddContract.Model> modelProvider;

  private final Provider<ContractAddContract.View> viewProvider;

  public ContractAddPresenter_Factory(
      Provider<ContractAddContract.Model> modelProvider,
      Provider<ContractAddContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractAddPresenter get() {
    // Each get() queries both providers again and returns a new presenter. Nothing is cached here,
    // so any scoping has to come from the providers.
    return new ContractAddPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same two providers in the same order.
   */
  public static ContractAddPresenter_Factory create(
      Provider<ContractAddContract.Model> modelProvider,
      Provider<ContractAddContract.View> viewProvider) {
    return new ContractAddPresenter_Factory(modelProvider, viewProvider);
  }
}
