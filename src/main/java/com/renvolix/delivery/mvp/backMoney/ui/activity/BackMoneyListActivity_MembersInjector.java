/*
 * Injects a presenter into BackMoneyListActivity. create wraps a Provider. Each injectMembers call
 * takes one InOrderCheckPresenter from the provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter. Whether repeated calls share a presenter depends
 * on the provider's scope.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackMoneyListActivity_MembersInjector implements MembersInjector<BackMoneyListActivity> {
  private final Provider<InOrderCheckPresenter> mPresenterProvider;

  public BackMoneyListActivity_MembersInjector(
      Provider<InOrderCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BackMoneyListActivity> create(
      Provider<InOrderCheckPresenter> mPresenterProvider) {
    return new BackMoneyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BackMoneyListActivity instance) {
    // get is called once per injection, so injecting the same activity twice asks the provider
    // twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
