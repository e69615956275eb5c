/*
 * Dagger factory for RestOrdeDetailPresenter holding one provider for the model and one for the
 * view. get() queries both providers on every call and builds a new presenter from them. So
 * sharing of model or view instances depends on the providers.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.mvp.my.reportForm.contract.RestOrdeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestOrdeDetailPresenter_Factory implements Factory<RestOrdeDetailPresenter> {
  private final Provider<RestOrdeDetailContract.Model> modelProvider;

  private final Provider<RestOrdeDetailContract.View> viewProvider;

  public RestOrdeDetailPresenter_Factory(Provider<RestOrdeDetailContract.Model> modelProvider,
      Provider<RestOrdeDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestOrdeDetailPresenter get() {
    // The providers are called in constructor argument order, model first, then view.
    return new RestOrdeDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestOrdeDetailPresenter_Factory create(
      Provider<RestOrdeDetailContract.Model> modelProvider,
      Provider<RestOrdeDetailContract.View> viewProvider) {
    // Static alternative to the constructor with no extra behaviour.
    return new RestOrdeDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
