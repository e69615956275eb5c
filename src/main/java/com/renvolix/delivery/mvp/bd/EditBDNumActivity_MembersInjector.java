/*
 * Sets the presenter on an EditBDNumActivity: injectMembers takes a value from the provider and
 * hands it to the base activity's injector, which assigns mPresenter.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBDNumActivity_MembersInjector implements MembersInjector<EditBDNumActivity> {
  private final Provider<BDPresenter> mPresenterProvider;

  public EditBDNumActivity_MembersInjector(Provider<BDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditBDNumActivity> create(Provider<BDPresenter> mPresenterProvider) {
    return new EditBDNumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditBDNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
