/*
 * Builds an OutStartPresenter for Dagger. Each get() call pulls a fresh model and view from the
 * two stored providers and passes them to the presenter constructor, so this factory caches
 * nothing and hands back a new presenter every time.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutStartPresenter_Factory implements Factory<OutStartPresenter> {
  private final Provider<OutStartContract.Model> modelProvider;

  private final Provider<OutStartContract.View> viewProvider;

  public OutStartPresenter_Factory(Provider<OutStartContract.Model> modelProvider,
      Provider<OutStartContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutStartPresenter get() {
    return new OutStartPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * This static entry point wraps the same two providers in a new factory, exactly as the
   * constructor does.
   */
  public static OutStartPresenter_Factory create(
      Provider<OutStartContract.Model> modelProvider,
      Provider<OutStartContract.View> viewProvider) {
    return new OutStartPresenter_Factory(modelProvider, viewProvider);
  }
}
