package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the View binding of InOrderModule. get() returns the View held by the module after a
 * null check, and the static methods either construct the factory or query a module directly.
 */
public final class InOrderModule_ProvideLoginViewFactory implements Factory<InOrderContract.View> {
  private final InOrderModule module;

  public InOrderModule_ProvideLoginViewFactory(InOrderModule module) {
    this.module = module;
  }

  @Override
  public InOrderContract.View get() {
    // Always hands back the module's one stored View. A null View throws NullPointerException
    // here.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InOrderModule_ProvideLoginViewFactory create(InOrderModule module) {
    return new InOrderModule_ProvideLoginViewFactory(module);
  }

  public static InOrderContract.View proxyProvideLoginView(InOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
