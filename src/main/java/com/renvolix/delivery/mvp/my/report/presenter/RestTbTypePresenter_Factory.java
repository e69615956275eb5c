/*
 * Dagger factory that builds a RestTbTypePresenter on each get() from a model provider and a view
 * provider. The static create() wires those providers into a new factory.
 */
package com.renvolix.delivery.mvp.my.report.presenter;

import com.renvolix.delivery.mvp.my.report.contract.RestTbTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestTbTypePresenter_Factory implements Factory<RestTbTypePresenter> {
  /**
   * Providers are stored so that the model and view are resolved at get() time, not when the
   * factory is built.
   */
  private final Provider<RestTbTypeContract.Model> modelProvider;

  private final Provider<RestTbTypeContract.View> viewProvider;

  public RestTbTypePresenter_Factory(Provider<RestTbTypeContract.Model> modelProvider,
      Provider<RestTbTypeContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestTbTypePresenter get() {
    // Each get() reads both providers and constructs a new presenter, so no instance is shared
    // between calls.
    return new RestTbTypePresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestTbTypePresenter_Factory create(
      Provider<RestTbTypeContract.Model> modelProvider,
      Provider<RestTbTypeContract.View> viewProvider) {
    return new RestTbTypePresenter_Factory(modelProvider, viewProvider);
  }
}
