/*
 * Dagger factory that builds a RestWarnReportPresenter on each get() by pulling a model and a view
 * from their providers. The static create() wires those two providers into a new factory.
 */
package com.renvolix.delivery.mvp.my.report.presenter;

import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestWarnReportPresenter_Factory implements Factory<RestWarnReportPresenter> {
  /**
   * The model provider is read lazily, once per get(), never at construction.
   */
  private final Provider<RestWarnReportContract.Model> modelProvider;

  private final Provider<RestWarnReportContract.View> viewProvider;

  public RestWarnReportPresenter_Factory(Provider<RestWarnReportContract.Model> modelProvider,
      Provider<RestWarnReportContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestWarnReportPresenter get() {
    // Both providers are read on every call, so each get() returns a new presenter bound to
    // whatever model and view they supply.
    return new RestWarnReportPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point that takes the two providers in
   * model, view order.
   */
  public static RestWarnReportPresenter_Factory create(
      Provider<RestWarnReportContract.Model> modelProvider,
      Provider<RestWarnReportContract.View> viewProvider) {
    return new RestWarnReportPresenter_Factory(modelProvider, viewProvider);
  }
}
