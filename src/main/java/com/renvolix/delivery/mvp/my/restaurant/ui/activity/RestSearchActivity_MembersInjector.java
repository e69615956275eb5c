/*
 * Supplies RestSearchActivity with its search presenter. The Provider is stored at construction,
 * and each injectMembers call takes a RestaurantSearchPresenter from it and passes it to
 * BaseActivity_MembersInjector, which assigns the inherited mPresenter field.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.RestaurantSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestSearchActivity_MembersInjector implements MembersInjector<RestSearchActivity> {
  private final Provider<RestaurantSearchPresenter> mPresenterProvider;

  public RestSearchActivity_MembersInjector(
      Provider<RestaurantSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that matches the constructor, for callers that need a MembersInjector.
   */
  public static MembersInjector<RestSearchActivity> create(
      Provider<RestaurantSearchPresenter> mPresenterProvider) {
    return new RestSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestSearchActivity instance) {
    // Draws from the provider on every call, so whether a new presenter is created depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
