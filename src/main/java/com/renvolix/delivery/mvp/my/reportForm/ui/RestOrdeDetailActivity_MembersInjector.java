/*
 * Gives RestOrdeDetailActivity its presenter. The injector holds a presenter Provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestOrdeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestOrdeDetailActivity_MembersInjector implements MembersInjector<RestOrdeDetailActivity> {
  private final Provider<RestOrdeDetailPresenter> mPresenterProvider;

  public RestOrdeDetailActivity_MembersInjector(
      Provider<RestOrdeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestOrdeDetailActivity> create(
      Provider<RestOrdeDetailPresenter> mPresenterProvider) {
    return new RestOrdeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestOrdeDetailActivity instance) {
    // The Provider is asked again on every injection, so its own scoping decides whether
    // activities share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
