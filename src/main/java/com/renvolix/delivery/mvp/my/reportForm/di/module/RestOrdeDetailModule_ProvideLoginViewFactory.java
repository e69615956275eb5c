/*
 * Turns RestOrdeDetailModule's view method into a Factory. get() and proxyProvideLoginView return
 * the module's stored view, throwing NullPointerException with the fixed message when it is null.
 * create() builds the factory.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.mvp.my.reportForm.contract.RestOrdeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestOrdeDetailModule_ProvideLoginViewFactory implements Factory<RestOrdeDetailContract.View> {
  private final RestOrdeDetailModule module;

  public RestOrdeDetailModule_ProvideLoginViewFactory(RestOrdeDetailModule module) {
    this.module = module;
  }

  @Override
  public RestOrdeDetailContract.View get() {
    // A module constructed with a null view causes a NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestOrdeDetailModule_ProvideLoginViewFactory create(RestOrdeDetailModule module) {
    return new RestOrdeDetailModule_ProvideLoginViewFactory(module);
  }

  public static RestOrdeDetailContract.View proxyProvideLoginView(RestOrdeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
