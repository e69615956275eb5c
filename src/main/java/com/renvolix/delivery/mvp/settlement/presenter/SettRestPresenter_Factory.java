/*
 * Creates SettRestPresenter instances for dependency injection by reading the model and view
 * providers on each get call and passing both values to the constructor.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.SettRestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettRestPresenter_Factory implements Factory<SettRestPresenter> {
  /**
   * Queried on every get call, so reuse of a model follows this provider's scope.
   */
  private final Provider<SettRestContract.Model> modelProvider;

  private final Provider<SettRestContract.View> viewProvider;

  public SettRestPresenter_Factory(Provider<SettRestContract.Model> modelProvider, Provider<SettRestContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettRestPresenter get() {
    // Each call returns a new presenter, with the model read before the view.
    return new SettRestPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SettRestPresenter_Factory create(Provider<SettRestContract.Model> modelProvider,
      Provider<SettRestContract.View> viewProvider) {
    return new SettRestPresenter_Factory(modelProvider, viewProvider);
  }
}
