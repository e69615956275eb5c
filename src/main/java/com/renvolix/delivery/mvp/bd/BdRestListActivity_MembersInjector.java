/*
 * Gives a BdRestListActivity its presenter. create wraps a Provider<BDPresenter>, and each
 * injectMembers call takes one presenter from that provider and stores it in the activity through
 * BaseActivity's injector.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BdRestListActivity_MembersInjector implements MembersInjector<BdRestListActivity> {
  private final Provider<BDPresenter> mPresenterProvider;

  public BdRestListActivity_MembersInjector(Provider<BDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BdRestListActivity> create(Provider<BDPresenter> mPresenterProvider) {
    return new BdRestListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BdRestListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
