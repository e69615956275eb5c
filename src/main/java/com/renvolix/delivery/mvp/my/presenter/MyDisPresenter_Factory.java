/*
 * Dagger factory that assembles MyDisPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.mvp.my.contract.MyDisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDisPresenter_Factory implements Factory<MyDisPresenter> {
  private final Provider<MyDisContract.Model> modelProvider;

  private final Provider<MyDisContract.View> viewProvider;

  public MyDisPresenter_Factory(
      Provider<MyDisContract.Model> modelProvider,
      Provider<MyDisContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyDisPresenter get() {
    // Each get() pulls the model and view anew and returns a separate presenter instance.
    return new MyDisPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static method that wraps the two providers without resolving them.
   */
  public static MyDisPresenter_Factory create(
      Provider<MyDisContract.Model> modelProvider,
      Provider<MyDisContract.View> viewProvider) {
    return new MyDisPresenter_Factory(modelProvider, viewProvider);
  }
}
