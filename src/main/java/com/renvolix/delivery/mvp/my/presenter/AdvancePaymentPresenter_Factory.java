/*
 * Dagger factory that builds AdvancePaymentPresenter instances from a model provider and a view
 * provider.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancePaymentPresenter_Factory implements Factory<AdvancePaymentPresenter> {
  private final Provider<AdvancePaymentContract.Model> modelProvider;

  private final Provider<AdvancePaymentContract.View> viewProvider;

  public AdvancePaymentPresenter_Factory(
      Provider<AdvancePaymentContract.Model> modelProvider,
      Provider<AdvancePaymentContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AdvancePaymentPresenter get() {
    // Each call constructs a new presenter and asks both providers again, so any scoping of the
    // model or view is decided by the providers, not here.
    return new AdvancePaymentPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() runs.
   */
  public static AdvancePaymentPresenter_Factory create(
      Provider<AdvancePaymentContract.Model> modelProvider,
      Provider<AdvancePaymentContract.View> viewProvider) {
    return new AdvancePaymentPresenter_Factory(modelProvider, viewProvider);
  }
}
