/*
 * Dagger members injector for the report activity. It holds a presenter provider. On each
 * injectMembers call it asks the provider for a presenter and stores it through the base
 * activity's injector.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.report.presenter.RestWarnReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataReportActivity_MembersInjector implements MembersInjector<DataReportActivity> {
  private final Provider<RestWarnReportPresenter> mPresenterProvider;

  public DataReportActivity_MembersInjector(Provider<RestWarnReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataReportActivity> create(
      Provider<RestWarnReportPresenter> mPresenterProvider) {
    return new DataReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataReportActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider
    // passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
