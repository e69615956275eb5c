/*
 * Builds a new TbReportPresenter on every get() call from the model and view that the two stored
 * providers return at that moment; create() only wraps the providers in a new factory. Nothing is
 * cached here, so reusing one presenter depends on how the caller scopes this factory.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbReportPresenter_Factory implements Factory<TbReportPresenter> {
  private final Provider<TbReportContract.Model> modelProvider;

  private final Provider<TbReportContract.View> viewProvider;

  public TbReportPresenter_Factory(
      Provider<TbReportContract.Model> modelProvider,
      Provider<TbReportContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TbReportPresenter get() {
    return new TbReportPresenter(modelProvider.get(), viewProvider.get());
  }

  public static TbReportPresenter_Factory create(
      Provider<TbReportContract.Model> modelProvider,
      Provider<TbReportContract.View> viewProvider) {
    return new TbReportPresenter_Factory(modelProvider, viewProvider);
  }
}
