/*
 * Adapts AccountInfoModule.provideLoginModel to a Factory by pulling Retrofit from the provider it
 * was given each time get runs.
 */
package com.renvolix.delivery.mvp.my.setting.account.di.module;

import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountInfoModule_ProvideLoginModelFactory implements Factory<AccountInfoContract.Model> {
  private final AccountInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountInfoModule_ProvideLoginModelFactory(AccountInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountInfoContract.Model get() {
    // Every call builds a new AccountInfoModel; reuse comes only from the DoubleCheck wrapper in
    // the component, and a null result throws with this message.
    return Preconditions.checkNotNull(module.provideLoginModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountInfoModule_ProvideLoginModelFactory create(AccountInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountInfoModule_ProvideLoginModelFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a Retrofit supplied by the caller, skipping the provider, under
   * the same null rule.
   */
  public static AccountInfoContract.Model proxyProvideLoginModel(AccountInfoModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
