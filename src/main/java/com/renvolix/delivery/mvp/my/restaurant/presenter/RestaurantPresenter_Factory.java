/*
 * Dagger factory that builds RestaurantPresenter instances from a model provider and a view
 * provider. Each get() asks both providers for a value and constructs a new presenter from them,
 * so every call yields a fresh presenter and nothing is cached here.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantPresenter
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class RestaurantPresenter_Factory implements Factory<RestaurantPresenter> {
  private final Provider<RestaurantContract.Model> modelProvider;

  private final Provider<RestaurantContract.View> viewProvider;

  public RestaurantPresenter_Factory(Provider<RestaurantContract.Model> modelProvider,
      Provider<RestaurantContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestaurantPresenter get() {
    return new RestaurantPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static entry point equivalent to the constructor, keeping the two providers in model-then-view
  // order.
  public static RestaurantPresenter_Factory create(Provider<RestaurantContract.Model> modelProvider,
      Provider<RestaurantContract.View> viewProvider) {
    return new RestaurantPresenter_Factory(modelProvider, viewProvider);
  }
}
