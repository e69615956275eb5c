/*
 * Implements Dagger's Factory for RestaurantSearchPresenter by keeping the model and view
 * providers it was given.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantSearchPresenter_Factory implements Factory<RestaurantSearchPresenter> {
  /**
   * The providers are stored but not resolved, so no model or view is fetched until get() runs.
   */
  private final Provider<RestaurantSearchContract.Model> modelProvider;
  private final Provider<RestaurantSearchContract.View> viewProvider;

  public RestaurantSearchPresenter_Factory(
      Provider<RestaurantSearchContract.Model> modelProvider,
      Provider<RestaurantSearchContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestaurantSearchPresenter get() {
    // Every get() resolves both providers and returns a new presenter.
    return new RestaurantSearchPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same provider pair.
   */
  public static RestaurantSearchPresenter_Factory create(
      Provider<RestaurantSearchContract.Model> modelProvider,
      Provider<RestaurantSearchContract.View> viewProvider) {
    return new RestaurantSearchPresenter_Factory(modelProvider, viewProvider);
  }
}
