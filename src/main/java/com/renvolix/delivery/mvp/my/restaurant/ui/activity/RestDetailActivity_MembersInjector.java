/*
 * Gives a RestDetailActivity its RestDetailPresenter: the provider passed to create or the
 * constructor is kept, and each injectMembers call takes a presenter from it and stores it through
 * the BaseActivity presenter setter used by other activities.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestDetailActivity_MembersInjector
    implements MembersInjector<RestDetailActivity> {
  private final Provider<RestDetailPresenter> mPresenterProvider;

  public RestDetailActivity_MembersInjector(Provider<RestDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestDetailActivity> create(
      Provider<RestDetailPresenter> mPresenterProvider) {
    return new RestDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestDetailActivity instance) {
    // Asks the provider again on each call; the binding behind the provider decides whether a new
    // presenter is made.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
