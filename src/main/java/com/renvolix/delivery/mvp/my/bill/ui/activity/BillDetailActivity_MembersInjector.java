/*
 * Supplies BillDetailActivity's presenter from a Provider and stores it in the inherited
 * mPresenter field through the base-activity injector.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.bill.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailActivity_MembersInjector
    implements MembersInjector<BillDetailActivity> {
  private final Provider<BillPresenter> mPresenterProvider;

  public BillDetailActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillDetailActivity> create(
      Provider<BillPresenter> mPresenterProvider) {
    return new BillDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillDetailActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
