package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.mvp.my.contract.MyDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MyDataPresenter. It builds a new presenter per get() from the model and view
 * providers.
 */
public final class MyDataPresenter_Factory implements Factory<MyDataPresenter> {
  private final Provider<MyDataContract.Model> modelProvider;

  private final Provider<MyDataContract.View> viewProvider;

  public MyDataPresenter_Factory(
      Provider<MyDataContract.Model> modelProvider,
      Provider<MyDataContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyDataPresenter get() {
    // Each call makes a separate presenter instance.
    return new MyDataPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MyDataPresenter_Factory create(
      Provider<MyDataContract.Model> modelProvider,
      Provider<MyDataContract.View> viewProvider) {
    return new MyDataPresenter_Factory(modelProvider, viewProvider);
  }
}
