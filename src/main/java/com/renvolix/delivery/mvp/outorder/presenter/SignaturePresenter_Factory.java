/*
 * Builds SignaturePresenter instances on demand from two providers, one for the model and one for
 * the view. Each get call asks both providers again and constructs a fresh presenter, and create
 * is a static shorthand for the constructor.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.SignatureContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
  private final Provider<SignatureContract.Model> modelProvider;

  private final Provider<SignatureContract.View> viewProvider;

  public SignaturePresenter_Factory(
      Provider<SignatureContract.Model> modelProvider,
      Provider<SignatureContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignaturePresenter get() {
    // Java evaluates the arguments left to right, so the model provider is queried before the view
    // provider.
    return new SignaturePresenter(modelProvider.get(), viewProvider.get());
  }

  public static SignaturePresenter_Factory create(
      Provider<SignatureContract.Model> modelProvider,
      Provider<SignatureContract.View> viewProvider) {
    return new SignaturePresenter_Factory(modelProvider, viewProvider);
  }
}
