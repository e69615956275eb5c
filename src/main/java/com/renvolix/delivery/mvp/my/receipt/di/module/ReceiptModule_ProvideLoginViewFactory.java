/*
 * Adapts ReceiptModule's view method to Dagger's Factory. It returns whatever View the module was
 * constructed with, checked for null on every call.
 */
package com.renvolix.delivery.mvp.my.receipt.di.module;

import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptModule_ProvideLoginViewFactory
    implements Factory<ReceiptContract.View> {
  private final ReceiptModule module;

  public ReceiptModule_ProvideLoginViewFactory(ReceiptModule module) {
    this.module = module;
  }

  @Override
  public ReceiptContract.View get() {
    // A module built with a null view fails here when the view is first requested, not when the
    // module is constructed.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptModule_ProvideLoginViewFactory create(ReceiptModule module) {
    return new ReceiptModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link ReceiptModule#provideLoginView()}. */
  public static ReceiptContract.View proxyProvideLoginView(ReceiptModule instance) {
    // Applies the same null rule without creating a factory instance.
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
