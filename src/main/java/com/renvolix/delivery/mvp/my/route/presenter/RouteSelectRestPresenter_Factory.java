/*
 * Supplies RouteSelectRestPresenter objects to the dependency graph. It holds a provider for the
 * model and one for the view, and on every get it pulls one value from each and constructs a fresh
 * presenter. create is a static convenience that calls the constructor with the same two
 * providers.
 */
package com.renvolix.delivery.mvp.my.route.presenter;

import com.renvolix.delivery.mvp.my.route.contract.RouteSelectRestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteSelectRestPresenter_Factory implements Factory<RouteSelectRestPresenter> {
  private final Provider<RouteSelectRestContract.Model> modelProvider;

  private final Provider<RouteSelectRestContract.View> viewProvider;

  public RouteSelectRestPresenter_Factory(
      Provider<RouteSelectRestContract.Model> modelProvider,
      Provider<RouteSelectRestContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RouteSelectRestPresenter get() {
    // Each call yields a distinct presenter; any sharing of the model or view depends on how the
    // providers are scoped.
    return new RouteSelectRestPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RouteSelectRestPresenter_Factory create(
      Provider<RouteSelectRestContract.Model> modelProvider,
      Provider<RouteSelectRestContract.View> viewProvider) {
    return new RouteSelectRestPresenter_Factory(modelProvider, viewProvider);
  }
}
