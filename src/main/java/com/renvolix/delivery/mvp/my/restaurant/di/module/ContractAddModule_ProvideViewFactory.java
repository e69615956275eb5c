/*
 * Supplies ContractAddContract.View to the injector by calling provideView on a ContractAddModule.
 * A null result is rejected with a NullPointerException that carries the given message.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.mvp.my.restaurant.contract.ContractAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractAddModule_ProvideViewFactory implements Factory<ContractAddContract.View> {
  /**
   * The module whose provideView answers each get call.
   */
  private final ContractAddModule module;

  public ContractAddModule_ProvideViewFactory(ContractAddModule module) {
    this.module = module;
  }

  @Override
  public ContractAddContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractAddModule_ProvideViewFactory create(ContractAddModule module) {
    return new ContractAddModule_ProvideViewFactory(module);
  }

  /**
   * Same check as get, but against a module passed in rather than the held one.
   */
  public static ContractAddContract.View proxyProvideView(ContractAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
