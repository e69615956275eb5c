/*
 * Gives a BdListFragment its presenter. create wraps a Provider<BDPresenter>, and each
 * injectMembers call takes one presenter from that provider and stores it in the fragment through
 * BaseLazyFragment's injector.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BdListFragment_MembersInjector implements MembersInjector<BdListFragment> {
  private final Provider<BDPresenter> mPresenterProvider;

  public BdListFragment_MembersInjector(Provider<BDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BdListFragment> create(Provider<BDPresenter> mPresenterProvider) {
    return new BdListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BdListFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
