/*
 * Supplies RouteSelectRestActivity with its presenter: injectMembers takes one instance from the
 * provider and hands it to the base activity's presenter injector.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.route.presenter.RouteSelectRestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteSelectRestActivity_MembersInjector implements MembersInjector<RouteSelectRestActivity> {
  private final Provider<RouteSelectRestPresenter> mPresenterProvider;

  public RouteSelectRestActivity_MembersInjector(Provider<RouteSelectRestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteSelectRestActivity> create(
      Provider<RouteSelectRestPresenter> mPresenterProvider) {
    return new RouteSelectRestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteSelectRestActivity instance) {
    // The provider is asked on every injection, so whether the same presenter comes back depends
    // on how it is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
