/*
 * Dagger members injector for AddRestSearchActivity. injectMembers fetches a
 * RestaurantSearchPresenter from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter. The provider
 * is asked on each call, so whether instances are shared depends on its binding.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.RestaurantSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRestSearchActivity_MembersInjector implements MembersInjector<AddRestSearchActivity> {
  private final Provider<RestaurantSearchPresenter> mPresenterProvider;

  public AddRestSearchActivity_MembersInjector(
      Provider<RestaurantSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddRestSearchActivity> create(
      Provider<RestaurantSearchPresenter> mPresenterProvider) {
    return new AddRestSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddRestSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
