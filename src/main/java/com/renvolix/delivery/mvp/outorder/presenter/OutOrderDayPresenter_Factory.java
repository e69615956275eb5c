/*
 * Dagger factory for OutOrderDayPresenter. It stores the model and view providers. Each get()
 * builds a new presenter from one instance of each, so it never hands back a presenter it built
 * before.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderDayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOrderDayPresenter_Factory implements Factory<OutOrderDayPresenter> {
  private final Provider<OutOrderDayContract.Model> modelProvider;

  private final Provider<OutOrderDayContract.View> viewProvider;

  public OutOrderDayPresenter_Factory(
      Provider<OutOrderDayContract.Model> modelProvider,
      Provider<OutOrderDayContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutOrderDayPresenter get() {
    return new OutOrderDayPresenter(modelProvider.get(), viewProvider.get());
  }

  public static OutOrderDayPresenter_Factory create(
      Provider<OutOrderDayContract.Model> modelProvider,
      Provider<OutOrderDayContract.View> viewProvider) {
    return new OutOrderDayPresenter_Factory(modelProvider, viewProvider);
  }
}
