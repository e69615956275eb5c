/*
 * Exposes the PwdLoginContract.View passed into PwdLoginModule's constructor as a Dagger factory.
 * get() and proxyProvideLoginView both return the module's stored view unchanged. A null view,
 * which the module itself accepts, is rejected here with a NullPointerException.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.mvp.login.contract.PwdLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PwdLoginModule_ProvideLoginViewFactory
    implements Factory<PwdLoginContract.View> {
  private final PwdLoginModule module;

  public PwdLoginModule_ProvideLoginViewFactory(PwdLoginModule module) {
    this.module = module;
  }

  @Override
  public PwdLoginContract.View get() {
    // Returns the same view object on every call because the module only hands back its field.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PwdLoginModule_ProvideLoginViewFactory create(PwdLoginModule module) {
    return new PwdLoginModule_ProvideLoginViewFactory(module);
  }

  public static PwdLoginContract.View proxyProvideLoginView(PwdLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
