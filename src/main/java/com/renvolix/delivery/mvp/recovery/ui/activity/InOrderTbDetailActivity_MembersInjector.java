/*
 * Supplies InOrderTbDetailActivity with its presenter. injectMembers takes a value from the
 * provider on every call and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InOrderTbDetailActivity_MembersInjector implements MembersInjector<InOrderTbDetailActivity> {
  private final Provider<InOrderDetailPresenter> mPresenterProvider;

  public InOrderTbDetailActivity_MembersInjector(Provider<InOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<InOrderTbDetailActivity> create(Provider<InOrderDetailPresenter> mPresenterProvider) {
    return new InOrderTbDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InOrderTbDetailActivity instance) {
    // Whether repeated injections share one presenter depends on the provider's scope, not on this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
