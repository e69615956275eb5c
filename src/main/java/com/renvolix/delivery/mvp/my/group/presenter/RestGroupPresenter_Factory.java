/*
 * Dagger factory that builds a RestGroupPresenter on demand. It holds one provider for the model
 * and one for the view. Each get() asks both providers again and builds a new presenter, so any
 * sharing of instances depends on the providers passed in.
 */
package com.renvolix.delivery.mvp.my.group.presenter;

import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestGroupPresenter_Factory implements Factory<RestGroupPresenter> {
  private final Provider<RestGroupContract.Model> modelProvider;

  private final Provider<RestGroupContract.View> viewProvider;

  public RestGroupPresenter_Factory(
      Provider<RestGroupContract.Model> modelProvider,
      Provider<RestGroupContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestGroupPresenter get() {
    return new RestGroupPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RestGroupPresenter_Factory create(
      Provider<RestGroupContract.Model> modelProvider,
      Provider<RestGroupContract.View> viewProvider) {
    return new RestGroupPresenter_Factory(modelProvider, viewProvider);
  }
}
