/*
 * Dagger factory that builds DeliveryDataReportPresenter from a model provider and a view
 * provider. The providers are stored at construction and queried only when get() runs. So each
 * presenter receives whatever instances the providers return at that moment.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.mvp.my.reportForm.contract.DeliveryDataReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDataReportPresenter_Factory implements Factory<DeliveryDataReportPresenter> {
  private final Provider<DeliveryDataReportContract.Model> modelProvider;

  private final Provider<DeliveryDataReportContract.View> viewProvider;

  public DeliveryDataReportPresenter_Factory(Provider<DeliveryDataReportContract.Model> modelProvider,
      Provider<DeliveryDataReportContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliveryDataReportPresenter get() {
    // Each call makes a new presenter; whether the model and view are shared between presenters
    // depends entirely on the providers.
    return new DeliveryDataReportPresenter(modelProvider.get(), viewProvider.get());
  }

  public static DeliveryDataReportPresenter_Factory create(
      Provider<DeliveryDataReportContract.Model> modelProvider,
      Provider<DeliveryDataReportContract.View> viewProvider) {
    // Static alternative to the constructor; it adds no caching or checks of its own.
    return new DeliveryDataReportPresenter_Factory(modelProvider, viewProvider);
  }
}
