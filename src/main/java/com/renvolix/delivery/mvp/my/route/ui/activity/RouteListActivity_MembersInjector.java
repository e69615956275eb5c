/*
 * Puts a RouteListPresenter into a RouteListActivity. Each injectMembers call takes one presenter
 * from the provider and stores it through BaseActivity_MembersInjector.injectMPresenter, filling
 * the mPresenter field inherited from BaseActivity. create is a static wrapper around the
 * constructor.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.route.presenter.RouteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteListActivity_MembersInjector implements MembersInjector<RouteListActivity> {
  private final Provider<RouteListPresenter> mPresenterProvider;

  public RouteListActivity_MembersInjector(Provider<RouteListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteListActivity> create(
      Provider<RouteListPresenter> mPresenterProvider) {
    return new RouteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
