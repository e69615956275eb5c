/*
 * Dagger members injector for ClockInRestaurantActivity: it holds a presenter Provider and, on
 * each injectMembers call, gets a presenter and passes it to the base activity's injector, which
 * sets mPresenter.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.ClockInRestaurantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInRestaurantActivity_MembersInjector implements MembersInjector<ClockInRestaurantActivity> {
  private final Provider<ClockInRestaurantPresenter> mPresenterProvider;

  public ClockInRestaurantActivity_MembersInjector(
      Provider<ClockInRestaurantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockInRestaurantActivity> create(
      Provider<ClockInRestaurantPresenter> mPresenterProvider) {
    return new ClockInRestaurantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockInRestaurantActivity instance) {
    // Calls get() once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
