/*
 * Wraps MoneyDetailModule.provideLoginView as a Dagger Factory returning the view the module was
 * created with. get() and the static proxy both apply a null check to that view.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.MoneyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyDetailModule_ProvideLoginViewFactory implements Factory<MoneyDetailContract.View> {
  private final MoneyDetailModule module;

  public MoneyDetailModule_ProvideLoginViewFactory(MoneyDetailModule module) {
    this.module = module;
  }

  @Override
  public MoneyDetailContract.View get() {
    // Each call hands back the identical stored view; a module constructed with null makes this
    // throw NullPointerException instead of returning null.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoneyDetailModule_ProvideLoginViewFactory create(MoneyDetailModule module) {
    return new MoneyDetailModule_ProvideLoginViewFactory(module);
  }

  /**
   * Proxies {@link MoneyDetailModule#provideLoginView()}.
   */
  public static MoneyDetailContract.View proxyProvideLoginView(MoneyDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
