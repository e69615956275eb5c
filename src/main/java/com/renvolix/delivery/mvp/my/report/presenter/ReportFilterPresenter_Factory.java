/*
 * Dagger factory that builds a ReportFilterPresenter on each get() by pulling a model and a view
 * from two providers. The static create() wires those providers into a new factory.
 */
package com.renvolix.delivery.mvp.my.report.presenter;

import com.renvolix.delivery.mvp.my.report.contract.ReportFilterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterPresenter_Factory implements Factory<ReportFilterPresenter> {
  /**
   * Providers are held instead of instances, so the model and view are resolved only when get()
   * runs.
   */
  private final Provider<ReportFilterContract.Model> modelProvider;

  private final Provider<ReportFilterContract.View> viewProvider;

  public ReportFilterPresenter_Factory(Provider<ReportFilterContract.Model> modelProvider,
      Provider<ReportFilterContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportFilterPresenter get() {
    // Both providers are read on every get(), so each call yields a new presenter and nothing is
    // cached here.
    return new ReportFilterPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ReportFilterPresenter_Factory create(
      Provider<ReportFilterContract.Model> modelProvider,
      Provider<ReportFilterContract.View> viewProvider) {
    return new ReportFilterPresenter_Factory(modelProvider, viewProvider);
  }
}
