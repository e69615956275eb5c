/*
 * Fills the activity's presenter for Dagger by taking an instance from the provider on each
 * injectMembers call. The assignment itself is delegated to the base activity's injector.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.report.presenter.ReportFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterActivity_MembersInjector
    implements MembersInjector<ReportFilterActivity> {
  private final Provider<ReportFilterPresenter> mPresenterProvider;

  public ReportFilterActivity_MembersInjector(
      Provider<ReportFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportFilterActivity> create(
      Provider<ReportFilterPresenter> mPresenterProvider) {
    return new ReportFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportFilterActivity instance) {
    // The provider's get is called on every injection, and its value is stored in the inherited
    // mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
