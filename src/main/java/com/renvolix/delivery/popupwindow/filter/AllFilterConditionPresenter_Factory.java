/*
 * Dagger factory that builds a new AllFilterConditionPresenter on each get, taking a model and a
 * view from its two providers. The static create method wraps the same two providers.
 */
package com.renvolix.delivery.popupwindow.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllFilterConditionPresenter_Factory implements Factory<AllFilterConditionPresenter> {
  private final Provider<AllFilterContract.Model> modelProvider;

  private final Provider<AllFilterContract.View> viewProvider;

  public AllFilterConditionPresenter_Factory(
      Provider<AllFilterContract.Model> modelProvider,
      Provider<AllFilterContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AllFilterConditionPresenter get() {
    // The providers are read on every call, not at construction, so each presenter gets whatever
    // model and view they supply at that moment.
    return new AllFilterConditionPresenter(modelProvider.get(), viewProvider.get());
  }

  public static AllFilterConditionPresenter_Factory create(
      Provider<AllFilterContract.Model> modelProvider,
      Provider<AllFilterContract.View> viewProvider) {
    return new AllFilterConditionPresenter_Factory(modelProvider, viewProvider);
  }
}
