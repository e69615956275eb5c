/*
 * Supplies RestEditLoginPresenter to Dagger by pairing a model provider with a view provider. Both
 * providers are kept as final fields and read on every get call, so each call constructs a
 * separate presenter. The static create method is just a shorthand for the constructor.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestEditLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestEditLoginPresenter_Factory implements Factory<RestEditLoginPresenter> {
  private final Provider<RestEditLoginContract.Model> modelProvider;

  private final Provider<RestEditLoginContract.View> viewProvider;

  public RestEditLoginPresenter_Factory(Provider<RestEditLoginContract.Model> modelProvider,
      Provider<RestEditLoginContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestEditLoginPresenter get() {
    // Nothing is cached here, so two get calls return two distinct presenters.
    return new RestEditLoginPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestEditLoginPresenter_Factory create(
      Provider<RestEditLoginContract.Model> modelProvider,
      Provider<RestEditLoginContract.View> viewProvider) {
    return new RestEditLoginPresenter_Factory(modelProvider, viewProvider);
  }
}
