/*
 * Dagger member injector for RouteRestEditActivity: it holds a presenter provider and, in
 * injectMembers, takes a presenter from it and hands it to the base activity's injector to set
 * mPresenter.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.route.presenter.RouteRestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteRestEditActivity_MembersInjector
    implements MembersInjector<RouteRestEditActivity> {
  private final Provider<RouteRestPresenter> mPresenterProvider;

  public RouteRestEditActivity_MembersInjector(Provider<RouteRestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteRestEditActivity> create(
      Provider<RouteRestPresenter> mPresenterProvider) {
    return new RouteRestEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteRestEditActivity instance) {
    // get() runs on each injection; whether it yields a new or a shared presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
