/*
 * Makes a ScreeModule's stored view available as a Factory, failing with a NullPointerException
 * when the view is null at request time.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreeModule_ProvideLoginViewFactory
    implements Factory<ScreeContract.View> {
  private final ScreeModule module;

  public ScreeModule_ProvideLoginViewFactory(ScreeModule module) {
    this.module = module;
  }

  /**
   * Always the same object, since the module returns its unchanged field.
   */
  @Override
  public ScreeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreeModule_ProvideLoginViewFactory create(ScreeModule module) {
    return new ScreeModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static equivalent of get() for holders of the module alone.
   */
  public static ScreeContract.View proxyProvideLoginView(ScreeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
