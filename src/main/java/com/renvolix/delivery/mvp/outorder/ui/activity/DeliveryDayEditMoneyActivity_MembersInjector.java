/*
 * Dagger members injector that gives a DeliveryDayEditMoneyActivity an OutOrderDayPresenter from
 * its Provider. It hands the field write to BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderDayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryDayEditMoneyActivity_MembersInjector implements MembersInjector<DeliveryDayEditMoneyActivity> {
  private final Provider<OutOrderDayPresenter> mPresenterProvider;

  public DeliveryDayEditMoneyActivity_MembersInjector(
      Provider<OutOrderDayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryDayEditMoneyActivity> create(
      Provider<OutOrderDayPresenter> mPresenterProvider) {
    return new DeliveryDayEditMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryDayEditMoneyActivity instance) {
    // get() is called on every injection, and whether it returns a new or a shared presenter
    // depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
