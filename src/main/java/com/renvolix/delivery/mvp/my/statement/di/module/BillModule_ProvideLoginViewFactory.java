/*
 * Hands the view stored in a BillModule to a component through get(), and throws a
 * NullPointerException if that view is null. The create method returns the lookup as a factory
 * object, and the static proxy offers it as a direct call.
 */
package com.renvolix.delivery.mvp.my.statement.di.module;

import com.renvolix.delivery.mvp.my.statement.contract.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillModule_ProvideLoginViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillModule_ProvideLoginViewFactory(BillModule module) {  
    this.module = module;
  }

  @Override
  public BillContract.View get() {  
    // Returns the same instance that was given to the BillModule constructor, not a copy.
    return Preconditions.checkNotNull(
        module.provideLoginView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillModule_ProvideLoginViewFactory create(BillModule module) {  
    return new BillModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link BillModule#provideLoginView()}. */
  public static BillContract.View proxyProvideLoginView(BillModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
