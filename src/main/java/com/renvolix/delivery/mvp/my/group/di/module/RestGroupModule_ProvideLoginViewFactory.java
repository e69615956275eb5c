/*
 * Adapts RestGroupModule.provideLoginView to Dagger's Factory, returning the View the module was
 * built with; proxyProvideLoginView is a static form that takes the module directly.
 */
package com.renvolix.delivery.mvp.my.group.di.module;

import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestGroupModule_ProvideLoginViewFactory implements Factory<RestGroupContract.View> {
  private final RestGroupModule module;

  public RestGroupModule_ProvideLoginViewFactory(RestGroupModule module) {
    this.module = module;
  }

  @Override
  public RestGroupContract.View get() {
    // If the module was constructed with a null View, this throws NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestGroupModule_ProvideLoginViewFactory create(RestGroupModule module) {
    return new RestGroupModule_ProvideLoginViewFactory(module);
  }

  public static RestGroupContract.View proxyProvideLoginView(RestGroupModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
