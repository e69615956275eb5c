/*
 * Produces ContractAddContract.Model on request: it fetches a Retrofit from its provider, passes
 * it to ContractAddModule.provideModel, and rejects a null result. The instance method get() and
 * the static proxy share this null rule; create builds the factory.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.ContractAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContractAddModule_ProvideModelFactory implements Factory<ContractAddContract.Model> {
  /**
   * The module whose provideModel does the actual construction.
   */
  private final ContractAddModule module;

  /**
   * Resolved only when get() runs, once per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContractAddModule_ProvideModelFactory(
      ContractAddModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Builds a new model on each call, because the module calls new ContractAddModel each time; the
   * factory itself caches nothing.
   */
  @Override
  public ContractAddContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; it is the same as calling the constructor.
   */
  public static ContractAddModule_ProvideModelFactory create(
      ContractAddModule module, Provider<Retrofit> retrofitProvider) {
    return new ContractAddModule_ProvideModelFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider: the caller passes a Retrofit directly, and the same non-null check
   * applies.
   */
  public static ContractAddContract.Model proxyProvideModel(
      ContractAddModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
