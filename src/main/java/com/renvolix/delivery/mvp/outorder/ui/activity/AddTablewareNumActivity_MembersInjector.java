/*
 * Dagger members injector for AddTablewareNumActivity. injectMembers fetches an
 * OutOrderUnDayPresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter. The provider
 * is asked on each call, so whether instances are shared depends on its binding.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderUnDayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTablewareNumActivity_MembersInjector implements MembersInjector<AddTablewareNumActivity> {
  private final Provider<OutOrderUnDayPresenter> mPresenterProvider;

  public AddTablewareNumActivity_MembersInjector(
      Provider<OutOrderUnDayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddTablewareNumActivity> create(
      Provider<OutOrderUnDayPresenter> mPresenterProvider) {
    return new AddTablewareNumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddTablewareNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
