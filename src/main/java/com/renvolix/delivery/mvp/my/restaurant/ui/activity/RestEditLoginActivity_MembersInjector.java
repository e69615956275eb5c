/*
 * Dagger members injector for RestEditLoginActivity: create wraps a presenter Provider, and
 * injectMembers asks it for a presenter and stores it in the activity.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestEditLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestEditLoginActivity_MembersInjector implements MembersInjector<RestEditLoginActivity> {
  private final Provider<RestEditLoginPresenter> mPresenterProvider;

  public RestEditLoginActivity_MembersInjector(Provider<RestEditLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestEditLoginActivity> create(
      Provider<RestEditLoginPresenter> mPresenterProvider) {
    return new RestEditLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestEditLoginActivity instance) {
    // The presenter field is declared in BaseActivity, so the assignment is delegated to that
    // class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
