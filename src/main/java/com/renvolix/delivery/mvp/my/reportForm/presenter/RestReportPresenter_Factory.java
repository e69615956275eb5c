/*
 * Dagger factory for RestReportPresenter keeping a model provider and a view provider. get() asks
 * both on every call and constructs a new presenter. Whether instances are shared is left to the
 * providers.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestReportPresenter_Factory implements Factory<RestReportPresenter> {
  private final Provider<RestReportContract.Model> modelProvider;

  private final Provider<RestReportContract.View> viewProvider;

  public RestReportPresenter_Factory(Provider<RestReportContract.Model> modelProvider,
      Provider<RestReportContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestReportPresenter get() {
    // The model is obtained before the view, matching the constructor's parameter order.
    return new RestReportPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestReportPresenter_Factory create(
      Provider<RestReportContract.Model> modelProvider,
      Provider<RestReportContract.View> viewProvider) {
    // Static alternative to the constructor; it does no caching.
    return new RestReportPresenter_Factory(modelProvider, viewProvider);
  }
}
