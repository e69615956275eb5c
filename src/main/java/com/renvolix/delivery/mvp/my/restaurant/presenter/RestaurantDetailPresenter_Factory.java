/*
 * Constructs RestaurantDetailPresenter for Dagger from providers of its model and view, stored
 * once in final fields. The get method queries both providers on every call and returns a new
 * presenter. The static create method only forwards to the constructor, so callers need not use
 * new.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantDetailPresenter_Factory implements Factory<RestaurantDetailPresenter> {
  private final Provider<RestaurantDetailContract.Model> modelProvider;

  private final Provider<RestaurantDetailContract.View> viewProvider;

  public RestaurantDetailPresenter_Factory(
      Provider<RestaurantDetailContract.Model> modelProvider,
      Provider<RestaurantDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestaurantDetailPresenter get() {
    // Whatever the providers return is passed straight in, with no null check at this point.
    return new RestaurantDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestaurantDetailPresenter_Factory create(
      Provider<RestaurantDetailContract.Model> modelProvider,
      Provider<RestaurantDetailContract.View> viewProvider) {
    return new RestaurantDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
