/*
 * Supplies RestEditLoginContract.View from RestEditLoginModule.provideView. get and the static
 * proxyProvideView share one rule: a null from the module throws a NullPointerException with the
 * quoted message instead of reaching the caller.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.RestEditLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestEditLoginModule_ProvideViewFactory implements Factory<RestEditLoginContract.View> {
  private final RestEditLoginModule module;

  public RestEditLoginModule_ProvideViewFactory(RestEditLoginModule module) {
    this.module = module;
  }

  @Override
  public RestEditLoginContract.View get() {
    // Calls provideView again on every get; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestEditLoginModule_ProvideViewFactory create(RestEditLoginModule module) {
    return new RestEditLoginModule_ProvideViewFactory(module);
  }

  public static RestEditLoginContract.View proxyProvideView(RestEditLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
