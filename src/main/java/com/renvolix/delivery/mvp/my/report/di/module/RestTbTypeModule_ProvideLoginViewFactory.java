/*
 * Factory that supplies the RestTbType View stored in a RestTbTypeModule. get() returns
 * module.provideLoginView() on each call, so it is the same view the module was constructed with.
 * A null view makes it throw a NullPointerException with the given message. proxyProvideLoginView
 * does this for a module passed in directly.
 */
package com.renvolix.delivery.mvp.my.report.di.module;

import com.renvolix.delivery.mvp.my.report.contract.RestTbTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestTbTypeModule_ProvideLoginViewFactory implements Factory<RestTbTypeContract.View> {
  private final RestTbTypeModule module;

  public RestTbTypeModule_ProvideLoginViewFactory(RestTbTypeModule module) {
    this.module = module;
  }

  @Override
  public RestTbTypeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestTbTypeModule_ProvideLoginViewFactory create(RestTbTypeModule module) {
    return new RestTbTypeModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link RestTbTypeModule#provideLoginView()}. */
  public static RestTbTypeContract.View proxyProvideLoginView(RestTbTypeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
