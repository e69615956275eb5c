/*
 * Factory for the OutOrderEdit View binding. get and proxyProvideLoginView both return the View
 * held by OutOrderEditModule, throwing if it is null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOrderEditModule_ProvideLoginViewFactory
    implements Factory<OutOrderEditContract.View> {
  private final OutOrderEditModule module;

  public OutOrderEditModule_ProvideLoginViewFactory(OutOrderEditModule module) {
    this.module = module;
  }

  @Override
  public OutOrderEditContract.View get() {
    // The module returns its constructor argument, so building it with a null View makes this
    // throw NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutOrderEditModule_ProvideLoginViewFactory create(OutOrderEditModule module) {
    return new OutOrderEditModule_ProvideLoginViewFactory(module);
  }

  public static OutOrderEditContract.View proxyProvideLoginView(OutOrderEditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
