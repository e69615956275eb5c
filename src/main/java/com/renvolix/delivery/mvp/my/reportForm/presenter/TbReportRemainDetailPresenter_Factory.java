/*
 * Supplies TbReportRemainDetailPresenter instances: get() calls both providers and hands the model
 * and view to the presenter's constructor, so each call yields a new presenter bound to what those
 * providers return then. The static create() only stores the two providers in a new factory and
 * builds no presenter itself.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbReportRemainDetailPresenter_Factory
    implements Factory<TbReportRemainDetailPresenter> {
  private final Provider<TbReportRemainDetailContract.Model> modelProvider;

  private final Provider<TbReportRemainDetailContract.View> viewProvider;

  public TbReportRemainDetailPresenter_Factory(
      Provider<TbReportRemainDetailContract.Model> modelProvider,
      Provider<TbReportRemainDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TbReportRemainDetailPresenter get() {
    return new TbReportRemainDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static TbReportRemainDetailPresenter_Factory create(
      Provider<TbReportRemainDetailContract.Model> modelProvider,
      Provider<TbReportRemainDetailContract.View> viewProvider) {
    return new TbReportRemainDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
