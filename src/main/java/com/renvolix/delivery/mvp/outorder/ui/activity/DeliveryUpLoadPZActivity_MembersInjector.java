/*
 * Supplies the activity's presenter from a Dagger Provider. create wraps the provider.
 * injectMembers takes a presenter from the provider on each call and hands it to the base
 * activity's injector, which sets mPresenter. The component's inject call in initData is what runs
 * it.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.DeliveryUploadPZPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryUpLoadPZActivity_MembersInjector implements MembersInjector<DeliveryUpLoadPZActivity> {
  private final Provider<DeliveryUploadPZPresenter> mPresenterProvider;

  public DeliveryUpLoadPZActivity_MembersInjector(
      Provider<DeliveryUploadPZPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryUpLoadPZActivity> create(
      Provider<DeliveryUploadPZPresenter> mPresenterProvider) {
    return new DeliveryUpLoadPZActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryUpLoadPZActivity instance) {
    // The presenter comes from whatever scope the provider has. The base injector then writes it
    // into the field that initView later uses.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
