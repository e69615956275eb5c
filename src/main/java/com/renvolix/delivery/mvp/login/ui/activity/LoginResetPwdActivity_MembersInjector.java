/*
 * Assigns a LoginPresenter to a LoginResetPwdActivity: create wraps a Provider, and injectMembers
 * asks that provider for an instance and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginResetPwdActivity_MembersInjector
    implements MembersInjector<LoginResetPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginResetPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginResetPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginResetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginResetPwdActivity instance) {
    // Calls get() once per injection; whether that yields a fresh presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
