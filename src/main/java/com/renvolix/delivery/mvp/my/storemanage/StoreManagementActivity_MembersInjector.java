/*
 * Gives StoreManagementActivity its presenter: injectMembers takes an instance from the Provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreManagementActivity_MembersInjector implements MembersInjector<StoreManagementActivity> {
  private final Provider<StoreManagementPresenter> mPresenterProvider;

  public StoreManagementActivity_MembersInjector(Provider<StoreManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreManagementActivity> create(
      Provider<StoreManagementPresenter> mPresenterProvider) {
    return new StoreManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
