/*
 * Builds a PrintPreviewPresenter for Dagger. Each get() call reads the current model and view from
 * the stored providers and constructs a new presenter from them, so separate calls never share a
 * presenter instance through this factory.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintPreviewPresenter_Factory implements Factory<PrintPreviewPresenter> {
  private final Provider<PrintPreviewContract.Model> modelProvider;

  private final Provider<PrintPreviewContract.View> viewProvider;

  public PrintPreviewPresenter_Factory(Provider<PrintPreviewContract.Model> modelProvider,
      Provider<PrintPreviewContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PrintPreviewPresenter get() {
    // Both providers are queried here, at get() time, not when the factory is created.
    return new PrintPreviewPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * This static helper matches the constructor and simply wraps the two providers.
   */
  public static PrintPreviewPresenter_Factory create(
      Provider<PrintPreviewContract.Model> modelProvider,
      Provider<PrintPreviewContract.View> viewProvider) {
    return new PrintPreviewPresenter_Factory(modelProvider, viewProvider);
  }
}
