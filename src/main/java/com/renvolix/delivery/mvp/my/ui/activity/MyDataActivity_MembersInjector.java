/*
 * Supplies MyDataActivity with its presenter. create wraps a Provider, and injectMembers takes a
 * MyDataPresenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter for that
 * activity.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.MyDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDataActivity_MembersInjector implements MembersInjector<MyDataActivity> {
  private final Provider<MyDataPresenter> mPresenterProvider;

  public MyDataActivity_MembersInjector(Provider<MyDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDataActivity> create(
      Provider<MyDataPresenter> mPresenterProvider) {
    return new MyDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDataActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
