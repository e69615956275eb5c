/*
 * Injects the presenter into a ComplainActivity. Each injectMembers call takes a value from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.ComplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainActivity_MembersInjector implements MembersInjector<ComplainActivity> {
  private final Provider<ComplainPresenter> mPresenterProvider;

  public ComplainActivity_MembersInjector(Provider<ComplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps the provider for later
   * injectMembers calls.
   */
  public static MembersInjector<ComplainActivity> create(
      Provider<ComplainPresenter> mPresenterProvider) {
    return new ComplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
