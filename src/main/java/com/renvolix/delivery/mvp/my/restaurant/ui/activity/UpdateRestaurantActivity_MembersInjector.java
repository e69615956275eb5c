/*
 * Supplies UpdateRestaurantActivity's presenter: injectMembers takes a value from the stored
 * Provider and hands it to BaseActivity_MembersInjector.injectMPresenter. The create factory and
 * the constructor build the same injector.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateRestaurantActivity_MembersInjector implements MembersInjector<UpdateRestaurantActivity> {
  private final Provider<RestaurantDetailPresenter> mPresenterProvider;

  public UpdateRestaurantActivity_MembersInjector(
      Provider<RestaurantDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateRestaurantActivity> create(
      Provider<RestaurantDetailPresenter> mPresenterProvider) {
    return new UpdateRestaurantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateRestaurantActivity instance) {
    // get() is called on every injection, so whether instances repeat depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
