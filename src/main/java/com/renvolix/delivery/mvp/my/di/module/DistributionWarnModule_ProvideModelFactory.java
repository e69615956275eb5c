/*
 * Turns DistributionWarnModule.provideModel into an on-demand Factory. Each get asks the stored
 * Retrofit provider for an instance, builds the model through the module and checks that the
 * result is not null. The static create wires up a factory, and proxyProvideModel runs the same
 * module call with a Retrofit the caller already has.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.DistributionWarnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DistributionWarnModule_ProvideModelFactory
    implements Factory<DistributionWarnContract.Model> {
  private final DistributionWarnModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DistributionWarnModule_ProvideModelFactory(DistributionWarnModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DistributionWarnContract.Model get() {
    // Retrofit is resolved at call time rather than at construction, so the provider must be
    // usable whenever get runs. A null model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DistributionWarnModule_ProvideModelFactory create(DistributionWarnModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DistributionWarnModule_ProvideModelFactory(module, retrofitProvider);
  }

  /**
   * This is the same as get minus the provider, so the caller decides which Retrofit is used.
   */
  public static DistributionWarnContract.Model proxyProvideModel(DistributionWarnModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
