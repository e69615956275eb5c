/*
 * Builds InOrderCheckPresenter instances for Dagger from one provider for the model and one for
 * the view.
 */
package com.renvolix.delivery.mvp.recovery.presenter;

import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InOrderCheckPresenter_Factory implements Factory<InOrderCheckPresenter> {
  private final Provider<InOrderCheckContract.Model> modelProvider;

  private final Provider<InOrderCheckContract.View> viewProvider;

  public InOrderCheckPresenter_Factory(
      Provider<InOrderCheckContract.Model> modelProvider,
      Provider<InOrderCheckContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each get() asks both providers again and constructs a new presenter, so no instance is cached
   * here; any sharing depends on how the providers are scoped.
   */
  @Override
  public InOrderCheckPresenter get() {
    return new InOrderCheckPresenter(modelProvider.get(), viewProvider.get());
  }

  public static InOrderCheckPresenter_Factory create(
      Provider<InOrderCheckContract.Model> modelProvider,
      Provider<InOrderCheckContract.View> viewProvider) {
    return new InOrderCheckPresenter_Factory(modelProvider, viewProvider);
  }
}
