package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestRouteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RestRoutePresenter. It builds a new presenter from the model and view
 * providers each time get is called.
 */
public final class RestRoutePresenter_Factory implements Factory<RestRoutePresenter> {
  private final Provider<RestRouteContract.Model> modelProvider;

  private final Provider<RestRouteContract.View> viewProvider;

  public RestRoutePresenter_Factory(Provider<RestRouteContract.Model> modelProvider,
      Provider<RestRouteContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestRoutePresenter get() {
    // The providers are resolved per call, so the presenter's lifetime is decided by whoever calls
    // get.
    return new RestRoutePresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static creator that only stores the providers.
   */
  public static RestRoutePresenter_Factory create(Provider<RestRouteContract.Model> modelProvider,
      Provider<RestRouteContract.View> viewProvider) {
    return new RestRoutePresenter_Factory(modelProvider, viewProvider);
  }
}
