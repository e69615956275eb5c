/*
 * Sets a StoreHistoryListActivity's presenter field from the provider given at creation, through
 * the shared BaseActivity_MembersInjector. Each injectMembers call asks the provider for a
 * presenter, so whether activities share one depends on that provider.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreHistoryListActivity_MembersInjector implements MembersInjector<StoreHistoryListActivity> {
  private final Provider<StoreManagementPresenter> mPresenterProvider;

  public StoreHistoryListActivity_MembersInjector(
      Provider<StoreManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreHistoryListActivity> create(
      Provider<StoreManagementPresenter> mPresenterProvider) {
    return new StoreHistoryListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreHistoryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
