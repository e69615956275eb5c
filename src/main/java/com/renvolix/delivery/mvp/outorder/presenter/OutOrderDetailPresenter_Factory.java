/*
 * Supplies OutOrderDetailPresenter instances for Dagger. It holds one provider for the model and
 * one for the view, and each get() call pulls both again and builds a new presenter, so nothing is
 * cached here.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOrderDetailPresenter_Factory implements Factory<OutOrderDetailPresenter> {
  private final Provider<OutOrderDetailContract.Model> modelProvider;

  private final Provider<OutOrderDetailContract.View> viewProvider;

  public OutOrderDetailPresenter_Factory(Provider<OutOrderDetailContract.Model> modelProvider,
      Provider<OutOrderDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutOrderDetailPresenter get() {
    return new OutOrderDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static creation method equivalent to the constructor; it stores the providers without
   * resolving them yet.
   */
  public static OutOrderDetailPresenter_Factory create(
      Provider<OutOrderDetailContract.Model> modelProvider,
      Provider<OutOrderDetailContract.View> viewProvider) {
    return new OutOrderDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
