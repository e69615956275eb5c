/*
 * Dagger factory for ClockInRestaurantPresenter. The constructor and create only store a model
 * provider and a view provider. Each get() asks both providers for an instance and builds a new
 * presenter, so a presenter is shared only if a scope around this factory caches it.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.ClockInRestaurantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInRestaurantPresenter_Factory implements Factory<ClockInRestaurantPresenter> {
  private final Provider<ClockInRestaurantContract.Model> modelProvider;

  private final Provider<ClockInRestaurantContract.View> viewProvider;

  public ClockInRestaurantPresenter_Factory(
      Provider<ClockInRestaurantContract.Model> modelProvider,
      Provider<ClockInRestaurantContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ClockInRestaurantPresenter get() {
    return new ClockInRestaurantPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ClockInRestaurantPresenter_Factory create(
      Provider<ClockInRestaurantContract.Model> modelProvider,
      Provider<ClockInRestaurantContract.View> viewProvider) {
    return new ClockInRestaurantPresenter_Factory(modelProvider, viewProvider);
  }
}
