/*
 * Exposes SettRestModule.provideModel as a Dagger Factory of SettRestContract.Model. get pulls a
 * Retrofit from the provider and passes it to the module, and create builds the factory from a
 * module and a provider. proxyProvideModel makes the same call for a caller that already holds a
 * Retrofit, and every path rejects a null model.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.SettRestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettRestModule_ProvideModelFactory implements Factory<SettRestContract.Model> {
  private final SettRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettRestModule_ProvideModelFactory(
      SettRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettRestContract.Model get() {
    // As shown, SettRestModule.provideModel returns a freshly constructed SettRestModel, so this
    // check cannot fail. Each get still takes a new Retrofit from the provider.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettRestModule_ProvideModelFactory create(
      SettRestModule module, Provider<Retrofit> retrofitProvider) {
    return new SettRestModule_ProvideModelFactory(module, retrofitProvider);
  }

  public static SettRestContract.Model proxyProvideModel(
      SettRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
