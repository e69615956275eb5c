/*
 * Creates MessagePresenter instances from a model provider and a view provider. Both providers are
 * read on every get, so whether the presenters share a model or view depends on the providers
 * passed in.
 */
package com.renvolix.delivery.mvp.my.message.presenter;

import com.renvolix.delivery.mvp.my.message.contract.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> viewProvider;

  public MessagePresenter_Factory(
      Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    // Each call makes a new presenter; nothing is cached in this factory.
    return new MessagePresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same two providers.
   */
  public static MessagePresenter_Factory create(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> viewProvider) {
    return new MessagePresenter_Factory(modelProvider, viewProvider);
  }
}
