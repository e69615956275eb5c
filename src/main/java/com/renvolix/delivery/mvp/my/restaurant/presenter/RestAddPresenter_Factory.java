/*
 * Dagger factory that builds a RestAddPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestAddPresenter_Factory implements Factory<RestAddPresenter> {
  private final Provider<RestAddContract.Model> modelProvider;

  private final Provider<RestAddContract.View> viewProvider;

  public RestAddPresenter_Factory(
      Provider<RestAddContract.Model> modelProvider,
      Provider<RestAddContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestAddPresenter get() {
    // No instance is kept: each get() pulls from both providers and constructs a fresh presenter.
    // Any single-instance behaviour must come from the providers or their component.
    return new RestAddPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static shortcut, equivalent to calling the constructor with the same two providers.
   */
  public static RestAddPresenter_Factory create(Provider<RestAddContract.Model> modelProvider,
      Provider<RestAddContract.View> viewProvider) {
    return new RestAddPresenter_Factory(modelProvider, viewProvider);
  }
}
