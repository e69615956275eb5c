/*
 * Supplies MyListFragment with its presenter: it keeps a provider and, on each injectMembers call,
 * takes a presenter from it and sets it through the base fragment's injector.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListFragment_MembersInjector implements MembersInjector<MyListFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  public MyListFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyListFragment> create(Provider<MyPresenter> mPresenterProvider) {
    return new MyListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyListFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on the
    // provider.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
