/*
 * Supplies a ScreeActivity with its presenter. The provider passed to the constructor or create is
 * kept, and each injectMembers call asks it for a ScreePresenter and stores that through the base
 * activity's injector. The activity's mPresenter is unset until injectMembers runs.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.ScreePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreeActivity_MembersInjector implements MembersInjector<ScreeActivity> {
  private final Provider<ScreePresenter> mPresenterProvider;

  public ScreeActivity_MembersInjector(Provider<ScreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreeActivity> create(Provider<ScreePresenter> mPresenterProvider) {
    return new ScreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreeActivity instance) {
    // The presenter field is declared on BaseActivity, so the base class's static helper does the
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
