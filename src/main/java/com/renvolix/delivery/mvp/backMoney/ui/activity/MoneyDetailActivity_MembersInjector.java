/*
 * Supplies the presenter to a MoneyDetailActivity: the held provider is asked for a
 * MoneyDetailPresenter on each injectMembers call, and BaseActivity_MembersInjector stores it in
 * mPresenter.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.backMoney.presenter.MoneyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyDetailActivity_MembersInjector implements MembersInjector<MoneyDetailActivity> {
  private final Provider<MoneyDetailPresenter> mPresenterProvider;

  public MoneyDetailActivity_MembersInjector(Provider<MoneyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MoneyDetailActivity> create(
      Provider<MoneyDetailPresenter> mPresenterProvider) {
    return new MoneyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
