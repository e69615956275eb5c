/*
 * Supplies SelectOutOrderTypeActivity with its OutStartPresenter. Each injectMembers call takes
 * one presenter from the provider and stores it through the BaseActivity injection helper.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.OutStartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOutOrderTypeActivity_MembersInjector implements MembersInjector<SelectOutOrderTypeActivity> {
  private final Provider<OutStartPresenter> mPresenterProvider;

  public SelectOutOrderTypeActivity_MembersInjector(Provider<OutStartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<SelectOutOrderTypeActivity> create(Provider<OutStartPresenter> mPresenterProvider) {
    return new SelectOutOrderTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectOutOrderTypeActivity instance) {
    // The provider decides whether each call gets a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
