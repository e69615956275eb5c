/*
 * Adapts AccountInfoModule.provideLoginView to a Factory so the component can resolve the View
 * lazily.
 */
package com.renvolix.delivery.mvp.my.setting.account.di.module;

import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountInfoModule_ProvideLoginViewFactory implements Factory<AccountInfoContract.View> {
  private final AccountInfoModule module;

  public AccountInfoModule_ProvideLoginViewFactory(AccountInfoModule module) {
    this.module = module;
  }

  @Override
  public AccountInfoContract.View get() {
    // If the module was constructed with a null View, this throws the first time a presenter is
    // built, not when the module is created.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountInfoModule_ProvideLoginViewFactory create(AccountInfoModule module) {
    return new AccountInfoModule_ProvideLoginViewFactory(module);
  }

  /**
   * Reads the View straight from the given module, under the same null rule.
   */
  public static AccountInfoContract.View proxyProvideLoginView(AccountInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
