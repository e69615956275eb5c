/*
 * Dagger Factory for EmptyPresenter. Each get call asks both providers for a model and a view and
 * constructs a new presenter, so no instance is kept here. create only wraps the two providers.
 */
package com.renvolix.delivery.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  private final Provider<IModel> modelProvider;

  private final Provider<IView> viewProvider;

  public EmptyPresenter_Factory(Provider<IModel> modelProvider, Provider<IView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EmptyPresenter get() {
    return new EmptyPresenter(modelProvider.get(), viewProvider.get());
  }

  public static EmptyPresenter_Factory create(
      Provider<IModel> modelProvider, Provider<IView> viewProvider) {
    return new EmptyPresenter_Factory(modelProvider, viewProvider);
  }
}
