/*
 * Supplies TbReportListActivity with its presenter. injectMembers asks the stored provider for a
 * TbReportPresenter and sets it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter. The static create method does the same as the
 * constructor.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbReportListActivity_MembersInjector implements MembersInjector<TbReportListActivity> {
  private final Provider<TbReportPresenter> mPresenterProvider;

  public TbReportListActivity_MembersInjector(Provider<TbReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbReportListActivity> create(
      Provider<TbReportPresenter> mPresenterProvider) {
    return new TbReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbReportListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
