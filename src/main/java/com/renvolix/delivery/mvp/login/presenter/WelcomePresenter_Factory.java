/*
 * Builds WelcomePresenter instances for dependency injection. It holds one provider for the
 * welcome model and one for its view, and asks both for a value on every request.
 */
package com.renvolix.delivery.mvp.login.presenter;

import com.renvolix.delivery.mvp.login.contract.WelcomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<WelcomeContract.Model> modelProvider;

  private final Provider<WelcomeContract.View> viewProvider;

  public WelcomePresenter_Factory(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Each call creates a new presenter and nothing is cached, so the model and view are whatever
    // the providers return at this moment.
    return new WelcomePresenter(modelProvider.get(), viewProvider.get());
  }

  public static WelcomePresenter_Factory create(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> viewProvider) {
    return new WelcomePresenter_Factory(modelProvider, viewProvider);
  }
}
