/*
 * Dagger members injector for RestHelpActivity: create wraps a presenter Provider, and
 * injectMembers asks it for a presenter and stores it in the activity.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestHelpActivity_MembersInjector implements MembersInjector<RestHelpActivity> {
  private final Provider<RestHelpPresenter> mPresenterProvider;

  public RestHelpActivity_MembersInjector(Provider<RestHelpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestHelpActivity> create(
      Provider<RestHelpPresenter> mPresenterProvider) {
    return new RestHelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestHelpActivity instance) {
    // The presenter field belongs to BaseActivity, so the assignment goes through that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
