/*
 * Gives a MineFragment its presenter: each injectMembers call takes an instance from the provider
 * supplied at construction and passes it to BaseLazyFragment's presenter injector.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MyPresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
