/*
 * Implements Dagger's Factory for MyPresenter, holding one provider for the model and one for the
 * view.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.mvp.my.contract.MyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<MyContract.Model> modelProvider;
  private final Provider<MyContract.View> viewProvider;

  public MyPresenter_Factory(
      Provider<MyContract.Model> modelProvider, Provider<MyContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyPresenter get() {
    // Each get() asks both providers again and builds a new presenter, so a shared instance has to
    // come from scoping elsewhere.
    return new MyPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static helper that does the same as the constructor.
   */
  public static MyPresenter_Factory create(
      Provider<MyContract.Model> modelProvider, Provider<MyContract.View> viewProvider) {
    return new MyPresenter_Factory(modelProvider, viewProvider);
  }
}
