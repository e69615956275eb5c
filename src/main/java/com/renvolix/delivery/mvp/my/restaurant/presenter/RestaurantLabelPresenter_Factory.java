/*
 * Produces RestaurantLabelPresenter for Dagger from a provider of the contract's Modal type and a
 * provider of its view. Both are held in final fields and queried again on every get call, so each
 * call builds a new presenter. The create method is a static shortcut to the constructor.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantLabelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantLabelPresenter_Factory implements Factory<RestaurantLabelPresenter> {
  /**
   * The field is named modelProvider, but it supplies RestaurantLabelContract.Modal, the type the
   * presenter constructor expects as its first argument.
   */
  private final Provider<RestaurantLabelContract.Modal> modelProvider;

  private final Provider<RestaurantLabelContract.View> viewProvider;

  public RestaurantLabelPresenter_Factory(Provider<RestaurantLabelContract.Modal> modelProvider,
      Provider<RestaurantLabelContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestaurantLabelPresenter get() {
    return new RestaurantLabelPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestaurantLabelPresenter_Factory create(
      Provider<RestaurantLabelContract.Modal> modelProvider,
      Provider<RestaurantLabelContract.View> viewProvider) {
    return new RestaurantLabelPresenter_Factory(modelProvider, viewProvider);
  }
}
