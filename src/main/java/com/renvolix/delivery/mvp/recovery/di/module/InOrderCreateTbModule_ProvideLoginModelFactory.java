/*
 * Factory for the Model binding of InOrderCreateTbModule. Each get() fetches a Retrofit from the
 * provider, hands it to provideLoginModel and refuses a null result. create builds the factory
 * from a module and provider, and proxyProvideLoginModel performs the same call for a caller that
 * already has a Retrofit.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.mvp.recovery.contract.InOrderCreateTbContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InOrderCreateTbModule_ProvideLoginModelFactory implements Factory<InOrderCreateTbContract.Model> {
  private final InOrderCreateTbModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InOrderCreateTbModule_ProvideLoginModelFactory(InOrderCreateTbModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InOrderCreateTbContract.Model get() {
    // No caching happens here: the provider is queried and a new model is built on every call. A
    // null from the module throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InOrderCreateTbModule_ProvideLoginModelFactory create(InOrderCreateTbModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InOrderCreateTbModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Public entry point to the package-private module method, applying the same null check as
   * get().
   */
  public static InOrderCreateTbContract.Model proxyProvideLoginModel(InOrderCreateTbModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
