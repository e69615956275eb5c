/*
 * Dagger members injector for RestReportListActivity: it holds a provider of RestReportPresenter,
 * and on each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity. create is a static factory
 * for the same constructor.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestReportListActivity_MembersInjector implements MembersInjector<RestReportListActivity> {
  private final Provider<RestReportPresenter> mPresenterProvider;

  public RestReportListActivity_MembersInjector(Provider<RestReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestReportListActivity> create(
      Provider<RestReportPresenter> mPresenterProvider) {
    return new RestReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestReportListActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
