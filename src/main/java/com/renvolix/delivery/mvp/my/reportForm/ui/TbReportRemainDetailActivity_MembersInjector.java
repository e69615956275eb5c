/*
 * Sets the activity's presenter. The constructor and create only store the Provider. Each
 * injectMembers call takes one value from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, so mPresenter is filled only when injection runs
 * on the instance.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportRemainDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbReportRemainDetailActivity_MembersInjector
    implements MembersInjector<TbReportRemainDetailActivity> {
  private final Provider<TbReportRemainDetailPresenter> mPresenterProvider;

  public TbReportRemainDetailActivity_MembersInjector(
      Provider<TbReportRemainDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbReportRemainDetailActivity> create(
      Provider<TbReportRemainDetailPresenter> mPresenterProvider) {
    return new TbReportRemainDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbReportRemainDetailActivity instance) {
    // Provider.get runs once for each injection, so each injected activity gets the value the
    // Provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
