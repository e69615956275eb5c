/*
 * Exposes the view held by MyDataModule as a Factory. get and proxyProvideLoginView both call
 * provideLoginView and throw when it returns null, so a module built with a null view fails at the
 * first lookup rather than at construction.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.MyDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDataModule_ProvideLoginViewFactory implements Factory<MyDataContract.View> {
  private final MyDataModule module;

  public MyDataModule_ProvideLoginViewFactory(MyDataModule module) {
    this.module = module;
  }

  @Override
  public MyDataContract.View get() {
    // No other dependency is involved, so this returns exactly what the module stored.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyDataModule_ProvideLoginViewFactory create(MyDataModule module) {
    return new MyDataModule_ProvideLoginViewFactory(module);
  }

  public static MyDataContract.View proxyProvideLoginView(MyDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
