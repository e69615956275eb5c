/*
 * Implements Dagger's Factory for SupplementPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.mvp.my.contract.SupplementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplementPresenter_Factory implements Factory<SupplementPresenter> {
  private final Provider<SupplementContract.Model> modelProvider;
  private final Provider<SupplementContract.View> viewProvider;

  public SupplementPresenter_Factory(
      Provider<SupplementContract.Model> modelProvider,
      Provider<SupplementContract.View> viewProvider) {
    // The providers are kept as given with no null check, so a null provider fails only when get()
    // calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SupplementPresenter get() {
    // Each call yields a new presenter built from a newly requested model and view.
    return new SupplementPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * create mirrors the constructor.
   */
  public static SupplementPresenter_Factory create(
      Provider<SupplementContract.Model> modelProvider,
      Provider<SupplementContract.View> viewProvider) {
    return new SupplementPresenter_Factory(modelProvider, viewProvider);
  }
}
