/*
 * Exposes SupplementModule's stored view as a Factory. get and proxyProvideLoginView both return
 * provideLoginView's result and throw NullPointerException when that view is null, so the failure
 * appears at lookup time.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.SupplementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplementModule_ProvideLoginViewFactory implements Factory<SupplementContract.View> {
  private final SupplementModule module;

  public SupplementModule_ProvideLoginViewFactory(SupplementModule module) {
    this.module = module;
  }

  @Override
  public SupplementContract.View get() {
    // Only the module is consulted here, and no other provider is involved.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplementModule_ProvideLoginViewFactory create(SupplementModule module) {
    return new SupplementModule_ProvideLoginViewFactory(module);
  }

  public static SupplementContract.View proxyProvideLoginView(SupplementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
