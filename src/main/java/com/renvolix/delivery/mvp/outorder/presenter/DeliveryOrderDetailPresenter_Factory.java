/*
 * Dagger factory for DeliveryOrderDetailPresenter. It stores the model and view providers given to
 * create or the constructor. On every get() it pulls one instance from each and builds a new
 * presenter with them. It keeps no presenter of its own, so reuse depends on any scope wrapped
 * around it.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.DeliveryOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOrderDetailPresenter_Factory implements Factory<DeliveryOrderDetailPresenter> {
  private final Provider<DeliveryOrderDetailContract.Model> modelProvider;

  private final Provider<DeliveryOrderDetailContract.View> viewProvider;

  public DeliveryOrderDetailPresenter_Factory(
      Provider<DeliveryOrderDetailContract.Model> modelProvider,
      Provider<DeliveryOrderDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliveryOrderDetailPresenter get() {
    return new DeliveryOrderDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static DeliveryOrderDetailPresenter_Factory create(
      Provider<DeliveryOrderDetailContract.Model> modelProvider,
      Provider<DeliveryOrderDetailContract.View> viewProvider) {
    return new DeliveryOrderDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
