/*
 * Factory for the View binding of InOrderCreateTbModule. get() returns the View stored in the
 * module after checking it is not null, and the static methods create the factory or query a
 * module directly.
 */
package com.renvolix.delivery.mvp.recovery.di.module;

import com.renvolix.delivery.mvp.recovery.contract.InOrderCreateTbContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InOrderCreateTbModule_ProvideLoginViewFactory implements Factory<InOrderCreateTbContract.View> {
  private final InOrderCreateTbModule module;

  public InOrderCreateTbModule_ProvideLoginViewFactory(InOrderCreateTbModule module) {
    this.module = module;
  }

  @Override
  public InOrderCreateTbContract.View get() {
    // Returns the same View object on every call, because the module only returns its field. A
    // null View throws NullPointerException here rather than reaching the presenter.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InOrderCreateTbModule_ProvideLoginViewFactory create(InOrderCreateTbModule module) {
    return new InOrderCreateTbModule_ProvideLoginViewFactory(module);
  }

  /**
   * Lets a caller holding a module instance get the View with the same null check, without
   * building a factory.
   */
  public static InOrderCreateTbContract.View proxyProvideLoginView(InOrderCreateTbModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
