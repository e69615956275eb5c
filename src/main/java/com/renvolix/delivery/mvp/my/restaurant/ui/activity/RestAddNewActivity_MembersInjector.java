/*
 * Gives RestAddNewActivity its RestAddPresenter: injectMembers takes one from the provider passed
 * to the constructor and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestAddNewActivity_MembersInjector
    implements MembersInjector<RestAddNewActivity> {
  private final Provider<RestAddPresenter> mPresenterProvider;

  public RestAddNewActivity_MembersInjector(Provider<RestAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<RestAddNewActivity> create(
      Provider<RestAddPresenter> mPresenterProvider) {
    return new RestAddNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestAddNewActivity instance) {
    // The provider is asked on every injection, so whether instances are shared depends on that
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
