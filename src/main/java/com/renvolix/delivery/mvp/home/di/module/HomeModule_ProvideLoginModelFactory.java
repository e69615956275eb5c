/*
 * Wraps HomeModule.provideLoginModel as a Dagger Factory. On every get(), it takes a Retrofit from
 * retrofitProvider, passes it to the module and throws a NullPointerException if the result is
 * null. The static create and proxy methods offer the same call without the instance state.
 */
package com.renvolix.delivery.mvp.home.di.module;

import com.renvolix.delivery.mvp.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideLoginModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideLoginModelFactory(HomeModule module,
                                             Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeContract.Model get() {
    // Nothing is cached here, so each get() asks the provider again and yields a new HomeModel.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static HomeModule_ProvideLoginModelFactory create(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider and uses a Retrofit the caller has already resolved, with the same null
   * check.
   */
  public static HomeContract.Model proxyProvideLoginModel(HomeModule instance,
                                                          Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
