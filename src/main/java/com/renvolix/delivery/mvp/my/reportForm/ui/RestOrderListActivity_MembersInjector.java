/*
 * Fills in RestOrderListActivity's presenter: create wraps a Provider, and each injectMembers call
 * asks that Provider for an instance and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReceivableReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestOrderListActivity_MembersInjector implements MembersInjector<RestOrderListActivity> {
  private final Provider<ReceivableReportPresenter> mPresenterProvider;

  public RestOrderListActivity_MembersInjector(
      Provider<ReceivableReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestOrderListActivity> create(
      Provider<ReceivableReportPresenter> mPresenterProvider) {
    return new RestOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestOrderListActivity instance) {
    // The presenter is requested at injection time, not held by this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
