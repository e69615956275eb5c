/*
 * Wraps PrintPreviewModule.provideLoginView in a Factory. The view is stored in the module, so
 * get() only reads it back and checks it against null.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintPreviewModule_ProvideLoginViewFactory
    implements Factory<PrintPreviewContract.View> {
  /**
   * Holds the module whose constructor-supplied view every get() returns. No other state is kept.
   */
  private final PrintPreviewModule module;

  public PrintPreviewModule_ProvideLoginViewFactory(PrintPreviewModule module) {
    this.module = module;
  }

  @Override
  public PrintPreviewContract.View get() {
    // Throws NullPointerException with this message if the module was given a null view, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrintPreviewModule_ProvideLoginViewFactory create(PrintPreviewModule module) {
    return new PrintPreviewModule_ProvideLoginViewFactory(module);
  }

  /**
   * Static entry that takes a module instance and returns its view under the same null rule.
   */
  public static PrintPreviewContract.View proxyProvideLoginView(PrintPreviewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
