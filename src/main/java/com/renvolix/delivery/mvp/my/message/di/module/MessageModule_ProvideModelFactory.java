/*
 * Supplies a MessageContract.Model by passing a Retrofit from the given provider to
 * MessageModule.provideModel, and rejects a null result. It keeps no cache, so each get builds a
 * new model; DaggerMessageComponent adds caching by wrapping it in DoubleCheck.
 */
package com.renvolix.delivery.mvp.my.message.di.module;

import com.renvolix.delivery.mvp.my.message.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageModule_ProvideModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MessageModule_ProvideModelFactory(MessageModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageContract.Model get() {
    // Retrofit is pulled from its provider at each get, not when the factory is constructed.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideModelFactory create(MessageModule module, Provider<Retrofit> retrofitProvider) {
    return new MessageModule_ProvideModelFactory(module, retrofitProvider);
  }

  /**
   * Applies the same null check as get, but takes a Retrofit directly instead of going through the
   * provider.
   */
  public static MessageContract.Model proxyProvideModel(MessageModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
