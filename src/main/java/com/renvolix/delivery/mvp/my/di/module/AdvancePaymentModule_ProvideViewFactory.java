/*
 * Hands the injector the AdvancePaymentContract.View that an AdvancePaymentModule provides,
 * refusing a null result.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancePaymentModule_ProvideViewFactory implements Factory<AdvancePaymentContract.View> {
  private final AdvancePaymentModule module;

  public AdvancePaymentModule_ProvideViewFactory(AdvancePaymentModule module) {
    this.module = module;
  }

  @Override
  public AdvancePaymentContract.View get() {
    // Asks the module on every call and throws a NullPointerException with this message if
    // provideView returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdvancePaymentModule_ProvideViewFactory create(AdvancePaymentModule module) {
    return new AdvancePaymentModule_ProvideViewFactory(module);
  }

  /**
   * Static form of the same lookup, for a module instance passed in directly.
   */
  public static AdvancePaymentContract.View proxyProvideView(AdvancePaymentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
