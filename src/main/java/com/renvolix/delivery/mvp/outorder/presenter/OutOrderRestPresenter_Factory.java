/*
 * Dagger factory that builds an OutOrderRestPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderRestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutOrderRestPresenter_Factory implements Factory<OutOrderRestPresenter> {
  private final Provider<OutOrderRestContract.Model> modelProvider;

  private final Provider<OutOrderRestContract.View> viewProvider;

  public OutOrderRestPresenter_Factory(Provider<OutOrderRestContract.Model> modelProvider,
      Provider<OutOrderRestContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutOrderRestPresenter get() {
    // Both providers are queried on every call and a new presenter is constructed each time, so
    // this factory keeps no instance of its own.
    return new OutOrderRestPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static entry point that wraps the same two providers in a new factory.
  public static OutOrderRestPresenter_Factory create(
      Provider<OutOrderRestContract.Model> modelProvider,
      Provider<OutOrderRestContract.View> viewProvider) {
    return new OutOrderRestPresenter_Factory(modelProvider, viewProvider);
  }
}
