/*
 * Dagger Factory that assembles InOrderDetailPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.recovery.presenter;

import com.renvolix.delivery.mvp.recovery.contract.InOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InOrderDetailPresenter_Factory implements Factory<InOrderDetailPresenter> {
  private final Provider<InOrderDetailContract.Model> modelProvider;

  private final Provider<InOrderDetailContract.View> viewProvider;

  public InOrderDetailPresenter_Factory(
      Provider<InOrderDetailContract.Model> modelProvider,
      Provider<InOrderDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Every get() builds a new presenter with whatever the providers return at that moment; the
   * factory keeps no presenter reference.
   */
  @Override
  public InOrderDetailPresenter get() {
    return new InOrderDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static InOrderDetailPresenter_Factory create(
      Provider<InOrderDetailContract.Model> modelProvider,
      Provider<InOrderDetailContract.View> viewProvider) {
    return new InOrderDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
