/*
 * Dagger factory that builds an OutOrderUnDayPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderUnDayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutOrderUnDayPresenter_Factory implements Factory<OutOrderUnDayPresenter> {
  private final Provider<OutOrderUnDayContract.Model> modelProvider;

  private final Provider<OutOrderUnDayContract.View> viewProvider;

  public OutOrderUnDayPresenter_Factory(Provider<OutOrderUnDayContract.Model> modelProvider,
      Provider<OutOrderUnDayContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutOrderUnDayPresenter get() {
    // Each call queries both providers again and returns a newly constructed presenter, so nothing
    // is cached here.
    return new OutOrderUnDayPresenter(modelProvider.get(), viewProvider.get());
  }

  // Static entry point that wraps the same two providers in a new factory.
  public static OutOrderUnDayPresenter_Factory create(
      Provider<OutOrderUnDayContract.Model> modelProvider,
      Provider<OutOrderUnDayContract.View> viewProvider) {
    return new OutOrderUnDayPresenter_Factory(modelProvider, viewProvider);
  }
}
