/*
 * Implements Dagger's Factory for SuggestContract.View by returning the view stored in a
 * SuggestModule and refusing null.
 */
package com.renvolix.delivery.mvp.my.setting.di.module;

import com.renvolix.delivery.mvp.my.setting.contract.SuggestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 说明: 建议
 */
public final class SuggestModule_ProvideLoginViewFactory implements Factory<SuggestContract.View> {
  private final SuggestModule module;

  public SuggestModule_ProvideLoginViewFactory(SuggestModule module) {
    this.module = module;
  }

  @Override
  public SuggestContract.View get() {
    // provideLoginView hands back the constructor argument directly, so a null view throws
    // NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuggestModule_ProvideLoginViewFactory create(SuggestModule module) {
    return new SuggestModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static form of get for code that already holds the module instance.
   */
  public static SuggestContract.View proxyProvideLoginView(SuggestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
