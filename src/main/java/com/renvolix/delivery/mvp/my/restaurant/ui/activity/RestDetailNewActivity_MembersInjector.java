/*
 * Supplies RestDetailNewActivity with its presenter. injectMembers takes one instance from the
 * provider per call and stores it through BaseActivity_MembersInjector.injectMPresenter; create is
 * a static factory equal to the constructor.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestDetailNewActivity_MembersInjector
    implements MembersInjector<RestDetailNewActivity> {
  private final Provider<RestDetailPresenter> mPresenterProvider;

  public RestDetailNewActivity_MembersInjector(Provider<RestDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestDetailNewActivity> create(
      Provider<RestDetailPresenter> mPresenterProvider) {
    return new RestDetailNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestDetailNewActivity instance) {
    // The provider is asked again on every injection, so whether a presenter instance is shared
    // depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
