/*
 * Dagger factory that produces TablewarePresenter objects. The model and view providers are
 * captured once, and every get() requests a value from each and passes them to the presenter
 * constructor, yielding a new presenter per call.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.TablewareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see com.renvolix.delivery.mvp.my.restaurant.presenter.TablewarePresenter
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class TablewarePresenter_Factory implements Factory<TablewarePresenter> {
  private final Provider<TablewareContract.Model> modelProvider;

  private final Provider<TablewareContract.View> viewProvider;

  public TablewarePresenter_Factory(Provider<TablewareContract.Model> modelProvider,
      Provider<TablewareContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TablewarePresenter get() {
    return new TablewarePresenter(modelProvider.get(), viewProvider.get());
  }

  // Static creation method mirroring the constructor; the providers keep their model-then-view
  // order.
  public static TablewarePresenter_Factory create(
      Provider<TablewareContract.Model> modelProvider,
      Provider<TablewareContract.View> viewProvider) {
    return new TablewarePresenter_Factory(modelProvider, viewProvider);
  }
}
