/*
 * Dagger MembersInjector for HomeActivity: it keeps a HomePresenter provider, and injectMembers
 * takes one presenter from it and assigns it to the activity's mPresenter through
 * BaseVersionCheckActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.home.ui.activity;

import com.renvolix.delivery.base.BaseVersionCheckActivity_MembersInjector;
import com.renvolix.delivery.mvp.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The presenter field is declared in the version-check base activity, so its injector writes
    // it rather than this class.
    BaseVersionCheckActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
