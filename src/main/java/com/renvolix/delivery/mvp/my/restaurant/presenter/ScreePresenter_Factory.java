/*
 * Dagger factory for ScreePresenter. It holds a model provider and a view provider, and each get()
 * pulls one value from each and constructs a new presenter, so nothing is cached between calls.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see com.renvolix.delivery.mvp.my.restaurant.presenter.ScreePresenter
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class ScreePresenter_Factory implements Factory<ScreePresenter> {
  private final Provider<ScreeContract.Model> modelProvider;

  private final Provider<ScreeContract.View> viewProvider;

  public ScreePresenter_Factory(Provider<ScreeContract.Model> modelProvider,
      Provider<ScreeContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScreePresenter get() {
    return new ScreePresenter(modelProvider.get(), viewProvider.get());
  }

  // Static helper that wraps the constructor, taking the providers in model-then-view order.
  public static ScreePresenter_Factory create(Provider<ScreeContract.Model> modelProvider,
      Provider<ScreeContract.View> viewProvider) {
    return new ScreePresenter_Factory(modelProvider, viewProvider);
  }
}
