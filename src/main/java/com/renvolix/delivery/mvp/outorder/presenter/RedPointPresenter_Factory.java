/*
 * Builds a RedPointPresenter for Dagger. Each get() call fetches the model and view from the two
 * providers at that moment and passes them to the presenter constructor, yielding a new instance
 * per call.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.RedPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPointPresenter_Factory implements Factory<RedPointPresenter> {
  private final Provider<RedPointContract.Model> modelProvider;

  private final Provider<RedPointContract.View> viewProvider;

  public RedPointPresenter_Factory(Provider<RedPointContract.Model> modelProvider,
      Provider<RedPointContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RedPointPresenter get() {
    return new RedPointPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * This static helper wraps the same two providers, just as calling the constructor directly
   * would.
   */
  public static RedPointPresenter_Factory create(
      Provider<RedPointContract.Model> modelProvider,
      Provider<RedPointContract.View> viewProvider) {
    return new RedPointPresenter_Factory(modelProvider, viewProvider);
  }
}
