/*
 * Supplies the ComplainContract.View from a ComplainModule to the injector and will not pass on
 * null.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.ComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainModule_ProvideViewFactory implements Factory<ComplainContract.View> {
  private final ComplainModule module;

  public ComplainModule_ProvideViewFactory(ComplainModule module) {
    this.module = module;
  }

  @Override
  public ComplainContract.View get() {
    // Each get() calls provideView again; a null result raises a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComplainModule_ProvideViewFactory create(ComplainModule module) {
    return new ComplainModule_ProvideViewFactory(module);
  }

  /**
   * Does the same check for a module handed in as an argument.
   */
  public static ComplainContract.View proxyProvideView(ComplainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
