/*
 * Supplies the detail activity's presenter during injection. create wraps a presenter provider,
 * and each injectMembers call takes one presenter from that provider and hands it, with the
 * activity, to the base activity injector for the presenter field.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatementDetailActivity_MembersInjector implements MembersInjector<StatementDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public StatementDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatementDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider) {
    return new StatementDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatementDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
