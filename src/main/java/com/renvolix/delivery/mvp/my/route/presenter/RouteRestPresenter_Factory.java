/*
 * Builds RouteRestPresenter objects for the dependency graph from two providers, one for the model
 * and one for the view. Every get asks both providers for a value and constructs a new presenter
 * with them. The static create method simply forwards to the constructor.
 */
package com.renvolix.delivery.mvp.my.route.presenter;

import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteRestPresenter_Factory implements Factory<RouteRestPresenter> {
  private final Provider<RouteRestContract.Model> modelProvider;

  private final Provider<RouteRestContract.View> viewProvider;

  public RouteRestPresenter_Factory(
      Provider<RouteRestContract.Model> modelProvider,
      Provider<RouteRestContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RouteRestPresenter get() {
    // No caching happens here; each get returns a separate presenter, and any sharing of model or
    // view comes from the providers.
    return new RouteRestPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RouteRestPresenter_Factory create(
      Provider<RouteRestContract.Model> modelProvider,
      Provider<RouteRestContract.View> viewProvider) {
    return new RouteRestPresenter_Factory(modelProvider, viewProvider);
  }
}
