/*
 * Dagger factory that supplies the View stored in StoreManagementModule, either through get or
 * through the static proxy method. If the module holds null, for example because it was built with
 * a null view, both throw a NullPointerException with the shown message.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreManagementModule_ProvideLoginViewFactory
    implements Factory<StoreManagementContract.View> {
  private final StoreManagementModule module;

  public StoreManagementModule_ProvideLoginViewFactory(StoreManagementModule module) {
    this.module = module;
  }

  @Override
  public StoreManagementContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreManagementModule_ProvideLoginViewFactory create(StoreManagementModule module) {
    return new StoreManagementModule_ProvideLoginViewFactory(module);
  }

  public static StoreManagementContract.View proxyProvideLoginView(StoreManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
