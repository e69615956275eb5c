/*
 * Factory for the View binding of InOrderDetailModule. get() returns the module's stored View once
 * it passes a null check, and the static methods build the factory or call the module without one.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.mvp.recovery.contract.InOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InOrderDetailModule_ProvideLoginViewFactory implements Factory<InOrderDetailContract.View> {
  private final InOrderDetailModule module;

  public InOrderDetailModule_ProvideLoginViewFactory(InOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public InOrderDetailContract.View get() {
    // Every call returns the module's single stored View. If that View is null,
    // NullPointerException is thrown here.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InOrderDetailModule_ProvideLoginViewFactory create(InOrderDetailModule module) {
    return new InOrderDetailModule_ProvideLoginViewFactory(module);
  }

  /**
   * Same null-checked lookup as get(), for a caller that holds a module instance.
   */
  public static InOrderDetailContract.View proxyProvideLoginView(InOrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
