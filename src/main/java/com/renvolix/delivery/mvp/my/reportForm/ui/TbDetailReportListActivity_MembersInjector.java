/*
 * A Dagger members injector that gives TbDetailReportListActivity its presenter. It does this
 * through BaseActivity's injector and takes a new value from the provider on each injectMembers
 * call.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbDetailReportListActivity_MembersInjector implements MembersInjector<TbDetailReportListActivity> {
  private final Provider<TbReportPresenter> mPresenterProvider;

  public TbDetailReportListActivity_MembersInjector(Provider<TbReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the generated component in place of the constructor.
   */
  public static MembersInjector<TbDetailReportListActivity> create(
      Provider<TbReportPresenter> mPresenterProvider) {
    return new TbDetailReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbDetailReportListActivity instance) {
    // The presenter field is declared on BaseActivity, so assignment is delegated to that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
