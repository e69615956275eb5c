/*
 * Supplies SupplementOrderListActivity with its presenter. Each injectMembers call takes a fresh
 * value from the provider and hands it to BaseActivity's injector, which sets mPresenter.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.SupplementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplementOrderListActivity_MembersInjector implements MembersInjector<SupplementOrderListActivity> {
  private final Provider<SupplementPresenter> mPresenterProvider;

  public SupplementOrderListActivity_MembersInjector(
      Provider<SupplementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplementOrderListActivity> create(
      Provider<SupplementPresenter> mPresenterProvider) {
    return new SupplementOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplementOrderListActivity instance) {
    // This must run before the activity's first refresh, since beginRefreshing calls mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
