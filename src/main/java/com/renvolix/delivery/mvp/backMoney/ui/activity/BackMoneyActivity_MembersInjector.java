/*
 * Supplies BackMoneyActivity with its presenter. It keeps a Provider of BackMoneyPresenter, and
 * injectMembers takes a presenter from it and hands it to the base activity's injector, which sets
 * mPresenter.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.backMoney.presenter.BackMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackMoneyActivity_MembersInjector
    implements MembersInjector<BackMoneyActivity> {
  private final Provider<BackMoneyPresenter> mPresenterProvider;

  public BackMoneyActivity_MembersInjector(Provider<BackMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BackMoneyActivity> create(
      Provider<BackMoneyPresenter> mPresenterProvider) {
    return new BackMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BackMoneyActivity instance) {
    // The provider is asked anew on each injection, so the provider's own scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
