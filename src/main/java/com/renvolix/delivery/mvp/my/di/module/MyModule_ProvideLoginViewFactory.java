/*
 * Exposes MyModule's stored view through a Factory. get and proxyProvideLoginView both return
 * provideLoginView's value and throw NullPointerException if the module was built with a null
 * view.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideLoginViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideLoginViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    // This needs only the module, since the view is already held there.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyModule_ProvideLoginViewFactory create(MyModule module) {
    return new MyModule_ProvideLoginViewFactory(module);
  }

  public static MyContract.View proxyProvideLoginView(MyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
