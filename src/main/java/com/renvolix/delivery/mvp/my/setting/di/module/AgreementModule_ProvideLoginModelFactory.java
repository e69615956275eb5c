/*
 * Implements Dagger's Factory for AgreementContract.Model by delegating to
 * AgreementModule.provideLoginModel. It pulls the Retrofit from its provider only at call time,
 * not at construction, so building the factory triggers no Retrofit lookup.
 */
package com.renvolix.delivery.mvp.my.setting.di.module;

import com.renvolix.delivery.mvp.my.setting.contract.AgreementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 说明: 协议
 */
public final class AgreementModule_ProvideLoginModelFactory implements Factory<AgreementContract.Model> {
  private final AgreementModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AgreementModule_ProvideLoginModelFactory(AgreementModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgreementContract.Model get() {
    // Each call asks retrofitProvider for a Retrofit and invokes the module again, so this class
    // does no caching itself. A null model throws NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgreementModule_ProvideLoginModelFactory create(
      AgreementModule module, Provider<Retrofit> retrofitProvider) {
    return new AgreementModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Same null check as get, but for callers that already hold a module instance and a Retrofit
   * rather than providers.
   */
  public static AgreementContract.Model proxyProvideLoginModel(
      AgreementModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
