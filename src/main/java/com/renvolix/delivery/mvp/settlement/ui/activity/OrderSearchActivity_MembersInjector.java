/*
 * Supplies OrderSearchActivity's presenter: injectMembers takes a SettlementListPresenter from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.SettlementListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchActivity_MembersInjector
    implements MembersInjector<OrderSearchActivity> {
  private final Provider<SettlementListPresenter> mPresenterProvider;

  public OrderSearchActivity_MembersInjector(
      Provider<SettlementListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSearchActivity> create(
      Provider<SettlementListPresenter> mPresenterProvider) {
    return new OrderSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    // get() is called on every injection; whether it returns the same presenter each time depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
