/*
 * Supplies WarnTablewareListActivity's presenter: injectMembers takes a new value from the
 * Provider and stores it through BaseActivity_MembersInjector.injectMPresenter, and create is a
 * static shortcut for the constructor.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.report.presenter.RestTbTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarnTablewareListActivity_MembersInjector implements MembersInjector<WarnTablewareListActivity> {
  private final Provider<RestTbTypePresenter> mPresenterProvider;

  public WarnTablewareListActivity_MembersInjector(Provider<RestTbTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WarnTablewareListActivity> create(
      Provider<RestTbTypePresenter> mPresenterProvider) {
    return new WarnTablewareListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WarnTablewareListActivity instance) {
    // Provider.get runs once for each injection, and its result becomes the mPresenter that
    // beginRefreshing calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
