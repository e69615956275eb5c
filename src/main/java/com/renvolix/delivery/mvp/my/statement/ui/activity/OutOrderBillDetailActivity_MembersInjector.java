/*
 * Injects the activity's presenter. injectMembers takes one presenter from the provider and hands
 * it to BaseActivity_MembersInjector.injectMPresenter, which assigns the mPresenter the activity
 * later calls.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.statement.presenter.OutOrderBillDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutOrderBillDetailActivity_MembersInjector
    implements MembersInjector<OutOrderBillDetailActivity> {
  private final Provider<OutOrderBillDetailPresenter> mPresenterProvider;

  public OutOrderBillDetailActivity_MembersInjector(
      Provider<OutOrderBillDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only wraps the provider. No presenter is obtained until injectMembers runs.
   */
  public static MembersInjector<OutOrderBillDetailActivity> create(
      Provider<OutOrderBillDetailPresenter> mPresenterProvider) {
    return new OutOrderBillDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OutOrderBillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
