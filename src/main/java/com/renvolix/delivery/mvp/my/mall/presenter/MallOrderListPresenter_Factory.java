/*
 * Supplies MallOrderListPresenter instances to Dagger, building a new presenter from fresh model
 * and view provider values on every get() call; create is a static shortcut for the constructor.
 */
package com.renvolix.delivery.mvp.my.mall.presenter;

import com.renvolix.delivery.mvp.my.mall.contract.MallOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallOrderListPresenter_Factory implements Factory<MallOrderListPresenter> {
  private final Provider<MallOrderListContract.Model> modelProvider;

  private final Provider<MallOrderListContract.View> viewProvider;

  public MallOrderListPresenter_Factory(
      Provider<MallOrderListContract.Model> modelProvider,
      Provider<MallOrderListContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MallOrderListPresenter get() {
    return new MallOrderListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MallOrderListPresenter_Factory create(
      Provider<MallOrderListContract.Model> modelProvider,
      Provider<MallOrderListContract.View> viewProvider) {
    return new MallOrderListPresenter_Factory(modelProvider, viewProvider);
  }
}
