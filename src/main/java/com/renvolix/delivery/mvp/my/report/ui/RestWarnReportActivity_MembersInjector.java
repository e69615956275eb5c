/*
 * Supplies the activity's presenter: injectMembers takes a new value from the Provider and stores
 * it through BaseActivity_MembersInjector.injectMPresenter, and create is a static shortcut for
 * the constructor.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.report.presenter.RestWarnReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestWarnReportActivity_MembersInjector implements MembersInjector<RestWarnReportActivity> {
  private final Provider<RestWarnReportPresenter> mPresenterProvider;

  public RestWarnReportActivity_MembersInjector(Provider<RestWarnReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestWarnReportActivity> create(
      Provider<RestWarnReportPresenter> mPresenterProvider) {
    return new RestWarnReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestWarnReportActivity instance) {
    // Provider.get runs once for each injection, and its result becomes the mPresenter that
    // initData and beginRefreshing rely on.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
