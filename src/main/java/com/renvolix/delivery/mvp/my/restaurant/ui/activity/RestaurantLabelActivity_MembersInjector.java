/*
 * Dagger members injector that fills RestaurantLabelActivity's presenter field.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantLabelActivity_MembersInjector
    implements MembersInjector<RestaurantLabelActivity> {
  private final Provider<RestaurantLabelPresenter> mPresenterProvider;

  public RestaurantLabelActivity_MembersInjector(
      Provider<RestaurantLabelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestaurantLabelActivity> create(
      Provider<RestaurantLabelPresenter> mPresenterProvider) {
    return new RestaurantLabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestaurantLabelActivity instance) {
    // Each call asks the provider for a presenter and hands it to the BaseActivity injector, which
    // sets mPresenter; the provider's scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
