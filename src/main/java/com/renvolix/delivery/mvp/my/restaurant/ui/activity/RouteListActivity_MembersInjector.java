/*
 * Dagger members injector that fills RouteListActivity's presenter field.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestRoutePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteListActivity_MembersInjector implements MembersInjector<RouteListActivity> {
  private final Provider<RestRoutePresenter> mPresenterProvider;

  public RouteListActivity_MembersInjector(Provider<RestRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteListActivity> create(
      Provider<RestRoutePresenter> mPresenterProvider) {
    return new RouteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteListActivity instance) {
    // Takes a presenter from the provider on each call and passes it to the BaseActivity injector,
    // which sets mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
