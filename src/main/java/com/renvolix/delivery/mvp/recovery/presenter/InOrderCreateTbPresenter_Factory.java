/*
 * Dagger Factory for InOrderCreateTbPresenter, holding separate providers for its model and view.
 */
package com.renvolix.delivery.mvp.recovery.presenter;

import com.renvolix.delivery.mvp.recovery.contract.InOrderCreateTbContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InOrderCreateTbPresenter_Factory implements Factory<InOrderCreateTbPresenter> {
  private final Provider<InOrderCreateTbContract.Model> modelProvider;

  private final Provider<InOrderCreateTbContract.View> viewProvider;

  public InOrderCreateTbPresenter_Factory(
      Provider<InOrderCreateTbContract.Model> modelProvider,
      Provider<InOrderCreateTbContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * A fresh presenter is made on every get(), pulling the model and view from the providers each
   * time; this factory never hands out the same presenter twice.
   */
  @Override
  public InOrderCreateTbPresenter get() {
    return new InOrderCreateTbPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static helper with the same effect as calling the constructor with the two providers.
   */
  public static InOrderCreateTbPresenter_Factory create(
      Provider<InOrderCreateTbContract.Model> modelProvider,
      Provider<InOrderCreateTbContract.View> viewProvider) {
    return new InOrderCreateTbPresenter_Factory(modelProvider, viewProvider);
  }
}
