/*
 * Exposes the view held by a BillModule as a Dagger Factory. It returns the same object on every
 * call and throws NullPointerException if the module holds null.
 */
package com.renvolix.delivery.mvp.my.bill.di.module;

import com.renvolix.delivery.mvp.my.bill.contract.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BillModule_ProvideLoginViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillModule_ProvideLoginViewFactory(BillModule module) {
    this.module = module;
  }

  @Override
  public BillContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillModule_ProvideLoginViewFactory create(BillModule module) {
    return new BillModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link BillModule#provideLoginView()}. */
  public static BillContract.View proxyProvideLoginView(BillModule instance) {
    // Lets code that holds a module read the view directly with the same null check, without
    // creating a factory.
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
