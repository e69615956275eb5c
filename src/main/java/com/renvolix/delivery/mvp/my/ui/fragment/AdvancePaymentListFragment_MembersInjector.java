/*
 * Fills the fragment's presenter field from a Provider: create wraps the provider, and each
 * injectMembers call takes a value from mPresenterProvider.get() and stores it through
 * BaseLazyFragment_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.AdvancePaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancePaymentListFragment_MembersInjector implements MembersInjector<AdvancePaymentListFragment> {
  private final Provider<AdvancePaymentPresenter> mPresenterProvider;

  public AdvancePaymentListFragment_MembersInjector(
      Provider<AdvancePaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvancePaymentListFragment> create(
      Provider<AdvancePaymentPresenter> mPresenterProvider) {
    return new AdvancePaymentListFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Runs once for each fragment instance passed in, asking the provider again on every call.
   */
  @Override
  public void injectMembers(AdvancePaymentListFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
