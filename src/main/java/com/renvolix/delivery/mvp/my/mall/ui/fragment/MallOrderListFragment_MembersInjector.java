/*
 * Supplies MallOrderListFragment's presenter through Dagger. create wraps a Provider, and
 * injectMembers takes a presenter from it and stores it through the base fragment's injector
 * method.
 */
package com.renvolix.delivery.mvp.my.mall.ui.fragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.my.mall.presenter.MallOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallOrderListFragment_MembersInjector implements MembersInjector<MallOrderListFragment> {
  private final Provider<MallOrderListPresenter> mPresenterProvider;

  public MallOrderListFragment_MembersInjector(Provider<MallOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallOrderListFragment> create(
      Provider<MallOrderListPresenter> mPresenterProvider) {
    return new MallOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallOrderListFragment instance) {
    // Each call asks the Provider again, so whether presenters are shared depends on how that
    // Provider is scoped.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
