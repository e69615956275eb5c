/*
 * Dagger factory that supplies DelOrderPresenter instances from a DelOrder model provider and a
 * view provider.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.DelOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelOrderPresenter_Factory implements Factory<DelOrderPresenter> {
  private final Provider<DelOrderContract.Model> modelProvider;

  private final Provider<DelOrderContract.View> viewProvider;

  public DelOrderPresenter_Factory(
      Provider<DelOrderContract.Model> modelProvider,
      Provider<DelOrderContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DelOrderPresenter get() {
    // The providers are read on every get(), so each call yields a separate presenter built from
    // whatever they return at that moment.
    return new DelOrderPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps the provider order of model, then view.
   */
  public static DelOrderPresenter_Factory create(
      Provider<DelOrderContract.Model> modelProvider,
      Provider<DelOrderContract.View> viewProvider) {
    return new DelOrderPresenter_Factory(modelProvider, viewProvider);
  }
}
