/*
 * Makes a new OutOrderPresenter for Dagger on each get() call, pulling the model and the view from
 * the two providers held in its fields.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOrderPresenter_Factory implements Factory<OutOrderPresenter> {
  private final Provider<OutOrderContract.Model> modelProvider;

  private final Provider<OutOrderContract.View> viewProvider;

  public OutOrderPresenter_Factory(Provider<OutOrderContract.Model> modelProvider,
      Provider<OutOrderContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutOrderPresenter get() {
    return new OutOrderPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static creation helper that wraps both providers in a new factory without resolving them yet.
   */
  public static OutOrderPresenter_Factory create(Provider<OutOrderContract.Model> modelProvider,
      Provider<OutOrderContract.View> viewProvider) {
    return new OutOrderPresenter_Factory(modelProvider, viewProvider);
  }
}
