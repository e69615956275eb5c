/*
 * Wraps HomeModule.provideLoginView as a Dagger Factory. get() returns the view held by the module
 * and throws a NullPointerException if that view is null, so a module built with a null view fails
 * on first use.
 */
package com.renvolix.delivery.mvp.home.di.module;

import com.renvolix.delivery.mvp.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideLoginViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideLoginViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static HomeModule_ProvideLoginViewFactory create(HomeModule module) {
    return new HomeModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form of get() for a module instance passed in directly.
   */
  public static HomeContract.View proxyProvideLoginView(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
