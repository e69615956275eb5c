/*
 * Delivers the DistributionWarnContract.View kept by a DistributionWarnModule to the injector,
 * rejecting null.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.mvp.my.contract.DistributionWarnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistributionWarnModule_ProvideViewFactory implements Factory<DistributionWarnContract.View> {
  private final DistributionWarnModule module;

  public DistributionWarnModule_ProvideViewFactory(DistributionWarnModule module) {
    this.module = module;
  }

  @Override
  public DistributionWarnContract.View get() {
    // Calls provideView on every request; a null return throws a NullPointerException with this
    // message instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DistributionWarnModule_ProvideViewFactory create(DistributionWarnModule module) {
    return new DistributionWarnModule_ProvideViewFactory(module);
  }

  /**
   * Static variant of the same null-checked lookup on a given module.
   */
  public static DistributionWarnContract.View proxyProvideView(DistributionWarnModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
