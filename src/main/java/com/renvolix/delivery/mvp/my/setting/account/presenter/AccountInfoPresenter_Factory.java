/*
 * Implements Dagger's Factory for AccountInfoPresenter. It keeps a model provider and a view
 * provider, and on each get() it asks both for an instance and passes them to the presenter's
 * constructor, so every call yields a new presenter. create() is a static shorthand for the
 * constructor.
 */
package com.renvolix.delivery.mvp.my.setting.account.presenter;

import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoPresenter_Factory
    implements Factory<AccountInfoPresenter> {
  private final Provider<AccountInfoContract.Model> modelProvider;

  private final Provider<AccountInfoContract.View> viewProvider;

  public AccountInfoPresenter_Factory(Provider<AccountInfoContract.Model> modelProvider, Provider<AccountInfoContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    return new AccountInfoPresenter(modelProvider.get(), viewProvider.get());
  }

  public static AccountInfoPresenter_Factory create(Provider<AccountInfoContract.Model> modelProvider, Provider<AccountInfoContract.View> viewProvider) {
    return new AccountInfoPresenter_Factory(modelProvider, viewProvider);
  }
}
