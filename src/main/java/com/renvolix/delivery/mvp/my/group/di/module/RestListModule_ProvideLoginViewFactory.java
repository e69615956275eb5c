/*
 * Adapts RestListModule.provideLoginView to Dagger's Factory so the module's stored View can be
 * supplied through a Provider; proxyProvideLoginView does the same from a static call.
 */
package com.renvolix.delivery.mvp.my.group.di.module;

import com.renvolix.delivery.mvp.my.group.contract.RestListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestListModule_ProvideLoginViewFactory implements Factory<RestListContract.View> {
  private final RestListModule module;

  public RestListModule_ProvideLoginViewFactory(RestListModule module) {
    this.module = module;
  }

  @Override
  public RestListContract.View get() {
    // Fails with NullPointerException when the module holds a null View, so that case shows up on
    // first use.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestListModule_ProvideLoginViewFactory create(RestListModule module) {
    return new RestListModule_ProvideLoginViewFactory(module);
  }

  public static RestListContract.View proxyProvideLoginView(RestListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
