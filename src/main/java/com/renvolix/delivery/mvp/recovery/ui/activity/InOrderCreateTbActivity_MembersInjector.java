/*
 * Supplies the activity's presenter when the Dagger component's inject runs in initData. create
 * wraps a Provider, and injectMembers takes one presenter from it on each call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. mPresenter is therefore usable only after inject
 * has run.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderCreateTbPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InOrderCreateTbActivity_MembersInjector
    implements MembersInjector<InOrderCreateTbActivity> {
  private final Provider<InOrderCreateTbPresenter> mPresenterProvider;

  public InOrderCreateTbActivity_MembersInjector(
      Provider<InOrderCreateTbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InOrderCreateTbActivity> create(
      Provider<InOrderCreateTbPresenter> mPresenterProvider) {
    return new InOrderCreateTbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InOrderCreateTbActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
