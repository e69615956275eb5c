/*
 * Provides the fragment's presenter through Dagger: create wraps a Provider, and each
 * injectMembers call takes one OutOrderPresenter from that Provider and passes it, together with
 * the fragment, to BaseLazyFragment_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.outorder.ui.fragment.subfragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalOutOrderFragment_MembersInjector implements MembersInjector<TotalOutOrderFragment> {
  private final Provider<OutOrderPresenter> mPresenterProvider;

  public TotalOutOrderFragment_MembersInjector(Provider<OutOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TotalOutOrderFragment> create(
      Provider<OutOrderPresenter> mPresenterProvider) {
    return new TotalOutOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TotalOutOrderFragment instance) {
    // Provider.get() is called once for each injection.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
