/*
 * Wraps OutOrderFilterModule.provideModel as a Factory. Each get() pulls a Retrofit from the held
 * provider, asks the module for a model and rejects a null result.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutOrderFilterModule_ProvideModelFactory implements Factory<OutOrderFilterContract.Model> {
  private final OutOrderFilterModule module;

  /**
   * Resolved on every get() rather than in the constructor, so no Retrofit is looked up until a
   * model is asked for.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OutOrderFilterModule_ProvideModelFactory(
      OutOrderFilterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOrderFilterContract.Model get() {
    // A null from provideModel throws NullPointerException with this message, because the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderFilterModule_ProvideModelFactory create(
      OutOrderFilterModule module, Provider<Retrofit> retrofitProvider) {
    return new OutOrderFilterModule_ProvideModelFactory(module, retrofitProvider);
  }

  /**
   * Runs the same null check as get(), but with a Retrofit the caller already holds, so the
   * provider is skipped.
   */
  public static OutOrderFilterContract.Model proxyProvideModel(
      OutOrderFilterModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
