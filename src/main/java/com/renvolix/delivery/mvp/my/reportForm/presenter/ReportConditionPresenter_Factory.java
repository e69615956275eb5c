package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.mvp.my.reportForm.contract.ReportConditionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ReportConditionPresenter from the current provider values on
 * each get() call.
 */
public final class ReportConditionPresenter_Factory implements Factory<ReportConditionPresenter> {
  private final Provider<ReportConditionContract.Model> modelProvider;

  private final Provider<ReportConditionContract.View> viewProvider;

  public ReportConditionPresenter_Factory(Provider<ReportConditionContract.Model> modelProvider,
      Provider<ReportConditionContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportConditionPresenter get() {
    return new ReportConditionPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ReportConditionPresenter_Factory create(
      Provider<ReportConditionContract.Model> modelProvider,
      Provider<ReportConditionContract.View> viewProvider) {
    return new ReportConditionPresenter_Factory(modelProvider, viewProvider);
  }
}
