/*
 * Builds RouteListPresenter objects for the dependency graph. It keeps one provider for the model
 * and one for the view. Each get asks both providers for a value and passes the values to the
 * presenter constructor; the static create is only shorthand for the constructor.
 */
package com.renvolix.delivery.mvp.my.route.presenter;

import com.renvolix.delivery.mvp.my.route.contract.RouteListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteListPresenter_Factory implements Factory<RouteListPresenter> {
  private final Provider<RouteListContract.Model> modelProvider;

  private final Provider<RouteListContract.View> viewProvider;

  public RouteListPresenter_Factory(
      Provider<RouteListContract.Model> modelProvider,
      Provider<RouteListContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RouteListPresenter get() {
    // A new presenter comes out of every get; whether model or view objects are shared depends on
    // how the providers are scoped.
    return new RouteListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RouteListPresenter_Factory create(
      Provider<RouteListContract.Model> modelProvider,
      Provider<RouteListContract.View> viewProvider) {
    return new RouteListPresenter_Factory(modelProvider, viewProvider);
  }
}
