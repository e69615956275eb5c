/*
 * Implements Dagger's Factory for VersionContract.Model by delegating to
 * VersionModule.provideLoginModel. The Retrofit comes from a provider consulted on every get
 * rather than one captured at construction.
 */
package com.renvolix.delivery.mvp.my.setting.di.module;

import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 说明: 版本
 */
public final class VersionModule_ProvideLoginModelFactory implements Factory<VersionContract.Model> {
  private final VersionModule module;
  private final Provider<Retrofit> retrofitProvider;

  public VersionModule_ProvideLoginModelFactory(VersionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionContract.Model get() {
    // Each call resolves a Retrofit and asks the module for a new model, so this class holds no
    // instance of its own. A null model throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VersionModule_ProvideLoginModelFactory create(
      VersionModule module, Provider<Retrofit> retrofitProvider) {
    return new VersionModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Same null-checked delegation as get, for callers holding a module and a Retrofit directly.
   */
  public static VersionContract.Model proxyProvideLoginModel(
      VersionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
