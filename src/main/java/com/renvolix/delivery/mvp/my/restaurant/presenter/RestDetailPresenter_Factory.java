/*
 * Builds RestDetailPresenter instances for Dagger from a provider of the model and a provider of
 * the view. The providers are stored at construction and queried again on every get call. As a
 * result, each get yields a new presenter built from whatever those providers return at that
 * moment.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestDetailPresenter_Factory implements Factory<RestDetailPresenter> {
  private final Provider<RestDetailContract.Model> modelProvider;

  private final Provider<RestDetailContract.View> viewProvider;

  public RestDetailPresenter_Factory(Provider<RestDetailContract.Model> modelProvider,
      Provider<RestDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestDetailPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider, matching the constructor's parameter order.
    return new RestDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestDetailPresenter_Factory create(
      Provider<RestDetailContract.Model> modelProvider,
      Provider<RestDetailContract.View> viewProvider) {
    return new RestDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
