/*
 * Dagger Factory for InOrderPresenter, keeping one provider each for the model and the view.
 */
package com.renvolix.delivery.mvp.recovery.presenter;

import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InOrderPresenter_Factory implements Factory<InOrderPresenter> {
  private final Provider<InOrderContract.Model> modelProvider;

  private final Provider<InOrderContract.View> viewProvider;

  public InOrderPresenter_Factory(
      Provider<InOrderContract.Model> modelProvider,
      Provider<InOrderContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Constructs a new presenter on each get() call, fetching both dependencies from their providers
   * each time.
   */
  @Override
  public InOrderPresenter get() {
    return new InOrderPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static helper returning a factory built from the same two providers.
   */
  public static InOrderPresenter_Factory create(
      Provider<InOrderContract.Model> modelProvider,
      Provider<InOrderContract.View> viewProvider) {
    return new InOrderPresenter_Factory(modelProvider, viewProvider);
  }
}
