/*
 * Gives a LoginSmsActivity its SmsLoginPresenter. create wraps a presenter Provider, and each
 * injectMembers call takes a presenter from it and passes it to
 * BaseVersionCheckActivity_MembersInjector.injectMPresenter, which fills the activity's mPresenter
 * field.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import com.renvolix.delivery.base.BaseVersionCheckActivity_MembersInjector;
import com.renvolix.delivery.mvp.login.presenter.SmsLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSmsActivity_MembersInjector implements MembersInjector<LoginSmsActivity> {
    private final Provider<SmsLoginPresenter> mPresenterProvider;

    public LoginSmsActivity_MembersInjector(
            Provider<SmsLoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginSmsActivity> create(
            Provider<SmsLoginPresenter> mPresenterProvider) {
        return new LoginSmsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginSmsActivity instance) {
        BaseVersionCheckActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
