/*
 * Supplies TbReportRemainActivity with its presenter. Each injectMembers call asks the Provider
 * for a TbReportRemainPresenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. The static create method does the same as calling
 * the constructor.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportRemainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbReportRemainActivity_MembersInjector implements MembersInjector<TbReportRemainActivity> {
  private final Provider<TbReportRemainPresenter> mPresenterProvider;

  public TbReportRemainActivity_MembersInjector(
      Provider<TbReportRemainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbReportRemainActivity> create(
      Provider<TbReportRemainPresenter> mPresenterProvider) {
    return new TbReportRemainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbReportRemainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
