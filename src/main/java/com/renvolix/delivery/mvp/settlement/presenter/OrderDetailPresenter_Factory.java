/*
 * Creates OrderDetailPresenter instances for dependency injection. On each get call it reads the
 * stored model and view providers and passes their values to the presenter's constructor.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  /**
   * Read on every get call; any reuse of a model depends on this provider's scope.
   */
  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View> viewProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.Model> modelProvider, Provider<OrderDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // A new presenter per call, built from fresh provider reads, with the model read before the
    // view.
    return new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> viewProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
