/*
 * Factory for the View binding of InOrderCheckModule. get() returns the View the module was built
 * with once it passes a null check, and the static methods either build the factory or call the
 * module directly.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InOrderCheckModule_ProvideLoginViewFactory implements Factory<InOrderCheckContract.View> {
  private final InOrderCheckModule module;

  public InOrderCheckModule_ProvideLoginViewFactory(InOrderCheckModule module) {
    this.module = module;
  }

  @Override
  public InOrderCheckContract.View get() {
    // A module built with a null View makes this throw NullPointerException, instead of passing
    // null on to the presenter.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InOrderCheckModule_ProvideLoginViewFactory create(InOrderCheckModule module) {
    return new InOrderCheckModule_ProvideLoginViewFactory(module);
  }

  /**
   * Same check as get(), but for a caller that holds a module instance rather than a factory.
   */
  public static InOrderCheckContract.View proxyProvideLoginView(InOrderCheckModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
