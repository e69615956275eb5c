/*
 * Creates RestHelpPresenter objects for Dagger from a model provider and a view provider held in
 * final fields. Each get call asks both providers again and builds a new presenter. The create
 * method wraps the constructor for static use.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestHelpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestHelpPresenter_Factory implements Factory<RestHelpPresenter> {
  private final Provider<RestHelpContract.Model> modelProvider;

  private final Provider<RestHelpContract.View> viewProvider;

  public RestHelpPresenter_Factory(Provider<RestHelpContract.Model> modelProvider,
      Provider<RestHelpContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestHelpPresenter get() {
    // Arguments are evaluated left to right, so the model provider is queried before the view
    // provider.
    return new RestHelpPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestHelpPresenter_Factory create(Provider<RestHelpContract.Model> modelProvider,
      Provider<RestHelpContract.View> viewProvider) {
    return new RestHelpPresenter_Factory(modelProvider, viewProvider);
  }
}
