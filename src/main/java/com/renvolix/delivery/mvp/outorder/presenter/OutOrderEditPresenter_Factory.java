/*
 * Builds OutOrderEditPresenter objects on demand for Dagger, holding one provider each for the
 * model and the view.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOrderEditPresenter_Factory implements Factory<OutOrderEditPresenter> {
  private final Provider<OutOrderEditContract.Model> modelProvider;

  private final Provider<OutOrderEditContract.View> viewProvider;

  public OutOrderEditPresenter_Factory(Provider<OutOrderEditContract.Model> modelProvider,
      Provider<OutOrderEditContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutOrderEditPresenter get() {
    return new OutOrderEditPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static factory that takes the same two providers as the constructor.
   */
  public static OutOrderEditPresenter_Factory create(
      Provider<OutOrderEditContract.Model> modelProvider,
      Provider<OutOrderEditContract.View> viewProvider) {
    return new OutOrderEditPresenter_Factory(modelProvider, viewProvider);
  }
}
