/*
 * Wraps MoneyListModule.provideLoginView as a Dagger Factory that returns the view stored in the
 * module. get() and the static proxy both reject a null view.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyListModule_ProvideLoginViewFactory implements Factory<MoneyListContract.View> {
  private final MoneyListModule module;

  public MoneyListModule_ProvideLoginViewFactory(MoneyListModule module) {
    this.module = module;
  }

  @Override
  public MoneyListContract.View get() {
    // Returns the same view reference each time; a module built with a null view makes this throw
    // NullPointerException rather than pass null on.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoneyListModule_ProvideLoginViewFactory create(MoneyListModule module) {
    return new MoneyListModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link MoneyListModule#provideLoginView()}. */
  public static MoneyListContract.View proxyProvideLoginView(MoneyListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
