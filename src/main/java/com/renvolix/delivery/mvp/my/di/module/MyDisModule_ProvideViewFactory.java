/*
 * Passes the MyDisContract.View from a MyDisModule to the injector, with a null check.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.MyDisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDisModule_ProvideViewFactory implements Factory<MyDisContract.View> {
  private final MyDisModule module;

  public MyDisModule_ProvideViewFactory(MyDisModule module) {
    this.module = module;
  }

  @Override
  public MyDisContract.View get() {
    // Calls the module each time and throws a NullPointerException with this message when it
    // returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyDisModule_ProvideViewFactory create(MyDisModule module) {
    return new MyDisModule_ProvideViewFactory(module);
  }

  /**
   * Static variant that checks the view of a given module.
   */
  public static MyDisContract.View proxyProvideView(MyDisModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
