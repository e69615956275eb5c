/*
 * Wraps BackMoneyModule.provideLoginView as a Dagger Factory that returns the view object the
 * module was constructed with. Both get() and the static proxy refuse to pass on a null view.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.mvp.backMoney.contract.BackMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackMoneyModule_ProvideLoginViewFactory implements Factory<BackMoneyContract.View> {
  private final BackMoneyModule module;

  public BackMoneyModule_ProvideLoginViewFactory(BackMoneyModule module) {
    this.module = module;
  }

  @Override
  public BackMoneyContract.View get() {
    // Returns the same view instance on every call; if the module was built with a null view, this
    // throws NullPointerException rather than returning null.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BackMoneyModule_ProvideLoginViewFactory create(BackMoneyModule module) {
    return new BackMoneyModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link BackMoneyModule#provideLoginView()}. */
  public static BackMoneyContract.View proxyProvideLoginView(BackMoneyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
