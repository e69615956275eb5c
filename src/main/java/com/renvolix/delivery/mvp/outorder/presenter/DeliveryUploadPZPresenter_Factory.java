/*
 * Dagger factory for DeliveryUploadPZPresenter. It holds a model provider and a view provider.
 * Each get() call takes a fresh value from both and builds a new presenter, so any caching of
 * presenters must come from a scope outside this factory.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.DeliveryUpLoadPZContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryUploadPZPresenter_Factory implements Factory<DeliveryUploadPZPresenter> {
  private final Provider<DeliveryUpLoadPZContract.Model> modelProvider;

  private final Provider<DeliveryUpLoadPZContract.View> viewProvider;

  public DeliveryUploadPZPresenter_Factory(
      Provider<DeliveryUpLoadPZContract.Model> modelProvider,
      Provider<DeliveryUpLoadPZContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliveryUploadPZPresenter get() {
    return new DeliveryUploadPZPresenter(modelProvider.get(), viewProvider.get());
  }

  public static DeliveryUploadPZPresenter_Factory create(
      Provider<DeliveryUpLoadPZContract.Model> modelProvider,
      Provider<DeliveryUpLoadPZContract.View> viewProvider) {
    return new DeliveryUploadPZPresenter_Factory(modelProvider, viewProvider);
  }
}
