/*
 * Supplies SelectDelOrderActivity with its presenter. injectMembers takes an instance from the
 * provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.DelOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDelOrderActivity_MembersInjector implements MembersInjector<SelectDelOrderActivity> {
  private final Provider<DelOrderListPresenter> mPresenterProvider;

  public SelectDelOrderActivity_MembersInjector(Provider<DelOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDelOrderActivity> create(
      Provider<DelOrderListPresenter> mPresenterProvider) {
    return new SelectDelOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDelOrderActivity instance) {
    // Each injection asks the provider again, so whether the instance is shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
