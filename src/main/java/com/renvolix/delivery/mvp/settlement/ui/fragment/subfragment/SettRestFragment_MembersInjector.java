/*
 * Supplies SettRestFragment's presenter: it keeps a provider, and each injectMembers call takes a
 * value from it and hands it to the base fragment's mPresenter injector.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.SettRestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettRestFragment_MembersInjector implements MembersInjector<SettRestFragment> {
  private final Provider<SettRestPresenter> mPresenterProvider;

  public SettRestFragment_MembersInjector(Provider<SettRestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettRestFragment> create(
      Provider<SettRestPresenter> mPresenterProvider) {
    return new SettRestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettRestFragment instance) {
    // get() is called on every injection, so the provider's own scoping decides whether fragments
    // share one presenter.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
