/*
 * Fills the presenter field of LoginInputSmsActivity for dependency injection, taking a presenter
 * from the held provider each time injectMembers runs.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInputSmsActivity_MembersInjector implements MembersInjector<LoginInputSmsActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginInputSmsActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginInputSmsActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginInputSmsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginInputSmsActivity instance) {
    // Goes through BaseActivity's injector, which owns the field; initData triggers this before
    // calling getServicePhone.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
