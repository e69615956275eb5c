/*
 * Supplies MallOrderDetailPresenter instances to Dagger: it keeps providers for the model and view
 * and, on each get(), asks both for values and builds a new presenter from them, so nothing is
 * cached here.
 */
package com.renvolix.delivery.mvp.my.mall.presenter;

import com.renvolix.delivery.mvp.my.mall.contract.MallOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallOrderDetailPresenter_Factory implements Factory<MallOrderDetailPresenter> {
  private final Provider<MallOrderDetailContract.Model> modelProvider;

  private final Provider<MallOrderDetailContract.View> viewProvider;

  public MallOrderDetailPresenter_Factory(
      Provider<MallOrderDetailContract.Model> modelProvider,
      Provider<MallOrderDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MallOrderDetailPresenter get() {
    return new MallOrderDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not queried, until get() is
   * called.
   */
  public static MallOrderDetailPresenter_Factory create(
      Provider<MallOrderDetailContract.Model> modelProvider,
      Provider<MallOrderDetailContract.View> viewProvider) {
    return new MallOrderDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
