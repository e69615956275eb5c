/*
 * Dagger factory producing ComplainPresenter objects from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.mvp.my.contract.ComplainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainPresenter_Factory implements Factory<ComplainPresenter> {
  private final Provider<ComplainContract.Model> modelProvider;

  private final Provider<ComplainContract.View> viewProvider;

  public ComplainPresenter_Factory(
      Provider<ComplainContract.Model> modelProvider,
      Provider<ComplainContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ComplainPresenter get() {
    // A fresh presenter comes from each get(), with model and view fetched from the providers at
    // that moment.
    return new ComplainPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static constructor over the two providers; it performs no lookup itself.
   */
  public static ComplainPresenter_Factory create(
      Provider<ComplainContract.Model> modelProvider,
      Provider<ComplainContract.View> viewProvider) {
    return new ComplainPresenter_Factory(modelProvider, viewProvider);
  }
}
