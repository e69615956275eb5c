/*
 * Supplies the presenter to a RestaurantDetailsCollectionActivity. It holds a Provider, and on
 * each injectMembers call it takes one presenter from that Provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the base activity's presenter field.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantDetailsCollectionActivity_MembersInjector implements MembersInjector<RestaurantDetailsCollectionActivity> {
  private final Provider<HomeCollectionMoneyPresenter> mPresenterProvider;

  public RestaurantDetailsCollectionActivity_MembersInjector(
      Provider<HomeCollectionMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestaurantDetailsCollectionActivity> create(
      Provider<HomeCollectionMoneyPresenter> mPresenterProvider) {
    return new RestaurantDetailsCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestaurantDetailsCollectionActivity instance) {
    // One get per injection; whether this returns a new or shared presenter depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
