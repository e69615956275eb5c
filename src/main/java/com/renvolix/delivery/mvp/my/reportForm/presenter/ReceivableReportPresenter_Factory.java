package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new presenter on each get() call from the model and view
 * providers.
 */
public final class ReceivableReportPresenter_Factory implements Factory<ReceivableReportPresenter> {
  private final Provider<ReceivableReportContract.Model> modelProvider;

  private final Provider<ReceivableReportContract.View> viewProvider;

  public ReceivableReportPresenter_Factory(Provider<ReceivableReportContract.Model> modelProvider,
      Provider<ReceivableReportContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReceivableReportPresenter get() {
    return new ReceivableReportPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ReceivableReportPresenter_Factory create(
      Provider<ReceivableReportContract.Model> modelProvider,
      Provider<ReceivableReportContract.View> viewProvider) {
    return new ReceivableReportPresenter_Factory(modelProvider, viewProvider);
  }
}
