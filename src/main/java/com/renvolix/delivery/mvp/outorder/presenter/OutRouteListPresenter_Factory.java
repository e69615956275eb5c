/*
 * Dagger factory that builds an OutRouteListPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutRouteListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutRouteListPresenter_Factory implements Factory<OutRouteListPresenter> {
  private final Provider<OutRouteListContract.Model> modelProvider;

  private final Provider<OutRouteListContract.View> viewProvider;

  public OutRouteListPresenter_Factory(Provider<OutRouteListContract.Model> modelProvider,
      Provider<OutRouteListContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutRouteListPresenter get() {
    // Each call queries both providers again and constructs a new presenter, so this factory holds
    // no instance.
    return new OutRouteListPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static entry point that wraps the same two providers in a new factory.
  public static OutRouteListPresenter_Factory create(
      Provider<OutRouteListContract.Model> modelProvider,
      Provider<OutRouteListContract.View> viewProvider) {
    return new OutRouteListPresenter_Factory(modelProvider, viewProvider);
  }
}
