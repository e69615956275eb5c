/*
 * Dagger member injector for the detail activity: injectMembers asks the provider for a presenter
 * and stores it in the activity's inherited presenter field through the base activity's injector.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReceivableReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivableDetailActivity_MembersInjector
    implements MembersInjector<ReceivableDetailActivity> {
  private final Provider<ReceivableReportPresenter> mPresenterProvider;

  public ReceivableDetailActivity_MembersInjector(
      Provider<ReceivableReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceivableDetailActivity> create(
      Provider<ReceivableReportPresenter> mPresenterProvider) {
    return new ReceivableDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivableDetailActivity instance) {
    // Provider.get runs on every injection; whether it returns a shared instance depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
