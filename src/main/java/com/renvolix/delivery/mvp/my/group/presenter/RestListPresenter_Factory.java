/*
 * Dagger factory for RestListPresenter that holds providers for the list model and the detail
 * view. Each get() pulls fresh values from both providers and calls the injected constructor. The
 * static create() is the other way to build the factory.
 */
package com.renvolix.delivery.mvp.my.group.presenter;

import com.renvolix.delivery.mvp.my.group.contract.RestListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestListPresenter_Factory implements Factory<RestListPresenter> {
  private final Provider<RestListContract.Model> modelProvider;

  private final Provider<RestListContract.View> viewProvider;

  public RestListPresenter_Factory(
      Provider<RestListContract.Model> modelProvider,
      Provider<RestListContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestListPresenter get() {
    return new RestListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestListPresenter_Factory create(
      Provider<RestListContract.Model> modelProvider,
      Provider<RestListContract.View> viewProvider) {
    return new RestListPresenter_Factory(modelProvider, viewProvider);
  }
}
