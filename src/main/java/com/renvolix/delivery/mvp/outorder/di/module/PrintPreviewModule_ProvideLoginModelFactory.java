/*
 * Turns PrintPreviewModule.provideLoginModel into a Factory. get() fetches Retrofit from the
 * provider, lets the module create a PrintPreviewModel and refuses a null result.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrintPreviewModule_ProvideLoginModelFactory
    implements Factory<PrintPreviewContract.Model> {
  private final PrintPreviewModule module;

  /**
   * Held as a provider and read on every get(), so Retrofit resolution waits until a model is
   * needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PrintPreviewModule_ProvideLoginModelFactory(
      PrintPreviewModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrintPreviewContract.Model get() {
    // NullPointerException with this message if the module yields null, since the method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginModel(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrintPreviewModule_ProvideLoginModelFactory create(
      PrintPreviewModule module, Provider<Retrofit> retrofitProvider) {
    return new PrintPreviewModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Same build and null check as get(), fed by a Retrofit the caller supplies instead of the
   * provider.
   */
  public static PrintPreviewContract.Model proxyProvideLoginModel(
      PrintPreviewModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
