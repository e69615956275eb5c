/*
 * Supplies OrderSearchActivity with its InOrderPresenter. Each injectMembers call takes a value
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, and create
 * only wraps the constructor.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchActivity_MembersInjector implements MembersInjector<OrderSearchActivity> {
  private final Provider<InOrderPresenter> mPresenterProvider;

  public OrderSearchActivity_MembersInjector(Provider<InOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSearchActivity> create(Provider<InOrderPresenter> mPresenterProvider) {
    return new OrderSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    // Whether repeated injections share one presenter depends on the provider's scope, not on this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
