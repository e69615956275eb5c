/*
 * Fills the presenter field of LoginForgetPwdActivity for dependency injection, taking the
 * presenter from the held provider when injectMembers is called.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginForgetPwdActivity_MembersInjector implements MembersInjector<LoginForgetPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginForgetPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginForgetPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginForgetPwdActivity instance) {
    // The presenter is stored through BaseActivity's injector, which owns the field; this runs
    // when initData calls inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
