/*
 * Gives a RestWarnFilterActivity its presenter: each injectMembers call takes a presenter from the
 * provider and sets it on the activity through the base activity's injector. create is a static
 * factory for the same injector.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.report.presenter.ReportFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestWarnFilterActivity_MembersInjector implements MembersInjector<RestWarnFilterActivity> {
  private final Provider<ReportFilterPresenter> mPresenterProvider;

  public RestWarnFilterActivity_MembersInjector(Provider<ReportFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestWarnFilterActivity> create(
      Provider<ReportFilterPresenter> mPresenterProvider) {
    return new RestWarnFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestWarnFilterActivity instance) {
    // The provider is asked once for each injection, so whether activities share a presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
