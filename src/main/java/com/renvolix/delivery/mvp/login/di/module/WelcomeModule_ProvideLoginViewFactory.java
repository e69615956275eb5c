/*
 * Gives Dagger the WelcomeContract.View stored in WelcomeModule. get() and proxyProvideLoginView
 * both call the module's provideLoginView and return the result unchanged. A null view, which the
 * module accepts without a check, is rejected here with a NullPointerException.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.mvp.login.contract.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideLoginViewFactory
    implements Factory<WelcomeContract.View> {
  private final WelcomeModule module;

  public WelcomeModule_ProvideLoginViewFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public WelcomeContract.View get() {
    // The same view object is returned each time, because the module only returns its field.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeModule_ProvideLoginViewFactory create(WelcomeModule module) {
    return new WelcomeModule_ProvideLoginViewFactory(module);
  }

  public static WelcomeContract.View proxyProvideLoginView(WelcomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
