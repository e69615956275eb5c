/*
 * Dagger members injector for StoreManagementDetailActivity. It holds a provider of the presenter;
 * on each injectMembers call it takes a presenter from that provider and writes it into mPresenter
 * through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreManagementDetailActivity_MembersInjector
implements MembersInjector<StoreManagementDetailActivity> {
  private final Provider<StoreManagementPresenter> mPresenterProvider;

  public StoreManagementDetailActivity_MembersInjector(
      Provider<StoreManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreManagementDetailActivity> create(
      Provider<StoreManagementPresenter> mPresenterProvider) {
    return new StoreManagementDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreManagementDetailActivity instance) {
    // get() is called once per injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
