/*
 * Gives InOrderFragment its presenter: injectMembers asks the stored Provider for an
 * InOrderCheckPresenter on every call.
 */
package com.renvolix.delivery.mvp.recovery.ui.fragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InOrderFragment_MembersInjector implements MembersInjector<InOrderFragment> {
  private final Provider<InOrderCheckPresenter> mPresenterProvider;

  public InOrderFragment_MembersInjector(Provider<InOrderCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InOrderFragment> create(
      Provider<InOrderCheckPresenter> mPresenterProvider) {
    return new InOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InOrderFragment instance) {
    // It passes that presenter to the base fragment's injector, which sets mPresenter.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
