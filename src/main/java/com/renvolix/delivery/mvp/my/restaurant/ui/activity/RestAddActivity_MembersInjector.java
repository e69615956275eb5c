/*
 * Gives a RestAddActivity its RestAddPresenter: the provider passed to create or the constructor
 * is kept, and each injectMembers call takes a presenter from it and hands it to the BaseActivity
 * presenter setter shared by other activities.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestAddActivity_MembersInjector implements MembersInjector<RestAddActivity> {
  private final Provider<RestAddPresenter> mPresenterProvider;

  public RestAddActivity_MembersInjector(Provider<RestAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestAddActivity> create(
      Provider<RestAddPresenter> mPresenterProvider) {
    return new RestAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestAddActivity instance) {
    // Calls get() on every injection, so whether two activities share a presenter depends on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
