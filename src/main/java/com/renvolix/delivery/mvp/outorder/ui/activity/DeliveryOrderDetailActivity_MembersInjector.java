/*
 * Dagger members injector that gives a DeliveryOrderDetailActivity its presenter. Each
 * injectMembers call takes a value from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the field defined on the base
 * activity. Whether repeated injections get the same presenter depends on the provider's scope.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.DeliveryOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryOrderDetailActivity_MembersInjector
    implements MembersInjector<DeliveryOrderDetailActivity> {
  private final Provider<DeliveryOrderDetailPresenter> mPresenterProvider;

  public DeliveryOrderDetailActivity_MembersInjector(
      Provider<DeliveryOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryOrderDetailActivity> create(
      Provider<DeliveryOrderDetailPresenter> mPresenterProvider) {
    return new DeliveryOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryOrderDetailActivity instance) {
    // Calls get on every injection, so the provider decides whether a presenter is newly created
    // or reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
