/*
 * Puts a RouteRestPresenter into a RouteRestActivity. Each injectMembers call takes one presenter
 * from the provider and stores it through BaseActivity_MembersInjector.injectMPresenter into the
 * mPresenter field declared on BaseActivity. create is a static wrapper around the constructor.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.route.presenter.RouteRestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteRestActivity_MembersInjector implements MembersInjector<RouteRestActivity> {
  private final Provider<RouteRestPresenter> mPresenterProvider;

  public RouteRestActivity_MembersInjector(Provider<RouteRestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteRestActivity> create(
      Provider<RouteRestPresenter> mPresenterProvider) {
    return new RouteRestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteRestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
