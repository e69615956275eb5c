/*
 * Injects the presenter into AdvancePaymentOrderListActivity for Dagger. create wraps a presenter
 * provider, and injectMembers takes one presenter from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.AdvancePaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancePaymentOrderListActivity_MembersInjector implements MembersInjector<AdvancePaymentOrderListActivity> {
  private final Provider<AdvancePaymentPresenter> mPresenterProvider;

  public AdvancePaymentOrderListActivity_MembersInjector(
      Provider<AdvancePaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvancePaymentOrderListActivity> create(
      Provider<AdvancePaymentPresenter> mPresenterProvider) {
    return new AdvancePaymentOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvancePaymentOrderListActivity instance) {
    // A new get call runs for each injection. The activity calls inject in initData before
    // beginRefreshing uses mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
