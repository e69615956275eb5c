/*
 * Creates TbReportRemainPresenter objects for injection: each get() pulls a model and a view from
 * the stored providers and constructs a new presenter with them, and create() builds the factory
 * from the same two providers. The factory holds no presenter of its own, so every get() returns a
 * separate instance.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbReportRemainPresenter_Factory implements Factory<TbReportRemainPresenter> {
  private final Provider<TbReportRemainContract.Model> modelProvider;

  private final Provider<TbReportRemainContract.View> viewProvider;

  public TbReportRemainPresenter_Factory(
      Provider<TbReportRemainContract.Model> modelProvider,
      Provider<TbReportRemainContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TbReportRemainPresenter get() {
    return new TbReportRemainPresenter(modelProvider.get(), viewProvider.get());
  }

  public static TbReportRemainPresenter_Factory create(
      Provider<TbReportRemainContract.Model> modelProvider,
      Provider<TbReportRemainContract.View> viewProvider) {
    return new TbReportRemainPresenter_Factory(modelProvider, viewProvider);
  }
}
