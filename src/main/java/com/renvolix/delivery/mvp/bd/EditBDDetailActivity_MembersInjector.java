/*
 * Puts a BDPresenter into an EditBDDetailActivity's presenter field through BaseActivity's
 * injector. Each injectMembers call asks the provider once, so whether presenters are shared
 * depends on that provider.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBDDetailActivity_MembersInjector
    implements MembersInjector<EditBDDetailActivity> {
  private final Provider<BDPresenter> mPresenterProvider;

  public EditBDDetailActivity_MembersInjector(Provider<BDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditBDDetailActivity> create(
      Provider<BDPresenter> mPresenterProvider) {
    return new EditBDDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditBDDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
