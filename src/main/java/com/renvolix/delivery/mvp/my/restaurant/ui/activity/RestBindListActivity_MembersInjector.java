/*
 * Supplies RestBindListActivity with its presenter. injectMembers takes one instance from the
 * provider per call and stores it through BaseActivity_MembersInjector.injectMPresenter; create is
 * a static factory equal to the constructor.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestBindListActivity_MembersInjector implements MembersInjector<RestBindListActivity> {
  private final Provider<RestaurantPresenter> mPresenterProvider;

  public RestBindListActivity_MembersInjector(Provider<RestaurantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestBindListActivity> create(
      Provider<RestaurantPresenter> mPresenterProvider) {
    return new RestBindListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestBindListActivity instance) {
    // The provider is asked again on every injection, so whether the same presenter is reused
    // depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
