/*
 * Supplies OutOrderFragment's presenter: injectMembers takes a value from the stored provider on
 * each call and hands it to BaseLazyFragment_MembersInjector, which sets mPresenter.
 */
package com.renvolix.delivery.mvp.outorder.ui.fragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.RedPointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutOrderFragment_MembersInjector implements MembersInjector<OutOrderFragment> {
  private final Provider<RedPointPresenter> mPresenterProvider;

  public OutOrderFragment_MembersInjector(Provider<RedPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutOrderFragment> create(
      Provider<RedPointPresenter> mPresenterProvider) {
    return new OutOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OutOrderFragment instance) {
    // The presenter is set through the base-class injector, since mPresenter belongs to
    // BaseLazyFragment.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
