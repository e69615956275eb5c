/*
 * Hands the SmsLoginContract.View held by SmsLoginModule to Dagger. get() and
 * proxyProvideLoginView both read the module's stored view. A null view, which the module accepts,
 * is turned into a NullPointerException here at injection time.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.mvp.login.contract.SmsLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsLoginModule_ProvideLoginViewFactory
    implements Factory<SmsLoginContract.View> {
  private final SmsLoginModule module;

  public SmsLoginModule_ProvideLoginViewFactory(SmsLoginModule module) {
    this.module = module;
  }

  @Override
  public SmsLoginContract.View get() {
    // Every call returns the same object, since provideLoginView only returns the module's field.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsLoginModule_ProvideLoginViewFactory create(SmsLoginModule module) {
    return new SmsLoginModule_ProvideLoginViewFactory(module);
  }

  public static SmsLoginContract.View proxyProvideLoginView(SmsLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
