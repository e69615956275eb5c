/*
 * Supplies RestListActivity with its presenter. The Provider is stored at construction, and each
 * injectMembers call takes a presenter from it and hands it to BaseActivity_MembersInjector, which
 * sets the inherited mPresenter field.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestListActivity_MembersInjector implements MembersInjector<RestListActivity> {
  private final Provider<RestaurantPresenter> mPresenterProvider;

  public RestListActivity_MembersInjector(Provider<RestaurantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that matches the constructor, for callers that need a MembersInjector.
   */
  public static MembersInjector<RestListActivity> create(
      Provider<RestaurantPresenter> mPresenterProvider) {
    return new RestListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestListActivity instance) {
    // Draws from the provider on every call, so whether each activity gets a new presenter depends
    // on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
