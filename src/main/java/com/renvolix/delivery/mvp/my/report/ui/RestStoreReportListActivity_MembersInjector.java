/*
 * Supplies a RestStoreReportListActivity with its presenter. The constructor, or create, stores a
 * provider. injectMembers takes a presenter from that provider and passes it, with the instance,
 * to BaseActivity_MembersInjector.injectMPresenter. This must run before the activity uses
 * mPresenter.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestStoreReportListActivity_MembersInjector
    implements MembersInjector<RestStoreReportListActivity> {
  private final Provider<RestReportPresenter> mPresenterProvider;

  public RestStoreReportListActivity_MembersInjector(
      Provider<RestReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestStoreReportListActivity> create(
      Provider<RestReportPresenter> mPresenterProvider) {
    return new RestStoreReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestStoreReportListActivity instance) {
    // provider.get() is called on each injectMembers, so whether instances are shared depends on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
