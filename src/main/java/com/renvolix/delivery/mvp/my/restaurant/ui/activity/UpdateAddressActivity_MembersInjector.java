/*
 * Gives an UpdateAddressActivity its RestaurantDetailPresenter. The provider passed to the
 * constructor or create is kept, and injectMembers asks it for a presenter and stores that on the
 * activity's inherited mPresenter field. Nothing is assigned until injectMembers is called.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAddressActivity_MembersInjector implements MembersInjector<UpdateAddressActivity> {
  private final Provider<RestaurantDetailPresenter> mPresenterProvider;

  public UpdateAddressActivity_MembersInjector(
      Provider<RestaurantDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateAddressActivity> create(
      Provider<RestaurantDetailPresenter> mPresenterProvider) {
    return new UpdateAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateAddressActivity instance) {
    // Uses BaseActivity's static injector because the field is declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
