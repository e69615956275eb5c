/*
 * Implements Dagger's Factory for AgreementContract.View by returning the view held by an
 * AgreementModule and rejecting null.
 */
package com.renvolix.delivery.mvp.my.setting.di.module;

import com.renvolix.delivery.mvp.my.setting.contract.AgreementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 说明: 协议
 */
public final class AgreementModule_ProvideLoginViewFactory implements Factory<AgreementContract.View> {
  private final AgreementModule module;

  public AgreementModule_ProvideLoginViewFactory(AgreementModule module) {
    this.module = module;
  }

  @Override
  public AgreementContract.View get() {
    // Because provideLoginView returns the constructor argument unchanged, a module built with a
    // null view makes this throw NullPointerException here rather than later in the screen.
    return Preconditions.checkNotNull(
        module.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgreementModule_ProvideLoginViewFactory create(AgreementModule module) {
    return new AgreementModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form of get for a caller that already holds the module instance.
   */
  public static AgreementContract.View proxyProvideLoginView(AgreementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
