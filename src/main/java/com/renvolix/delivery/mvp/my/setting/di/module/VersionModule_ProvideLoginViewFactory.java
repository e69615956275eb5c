/*
 * Implements Dagger's Factory for VersionContract.View by returning the view stored in a
 * VersionModule and rejecting null.
 */
package com.renvolix.delivery.mvp.my.setting.di.module;

import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 说明: 版本
 */
public final class VersionModule_ProvideLoginViewFactory implements Factory<VersionContract.View> {
  private final VersionModule module;

  public VersionModule_ProvideLoginViewFactory(VersionModule module) {
    this.module = module;
  }

  @Override
  public VersionContract.View get() {
    // The module returns its constructor argument unchanged, so a module built with a null view
    // fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VersionModule_ProvideLoginViewFactory create(VersionModule module) {
    return new VersionModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form of get for a caller that already has the module instance.
   */
  public static VersionContract.View proxyProvideLoginView(VersionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
