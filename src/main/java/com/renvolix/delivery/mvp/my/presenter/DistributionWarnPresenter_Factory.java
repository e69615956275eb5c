/*
 * Dagger factory that creates DistributionWarnPresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.mvp.my.contract.DistributionWarnContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionWarnPresenter_Factory implements Factory<DistributionWarnPresenter> {
  /**
   * Providers are stored rather than their values, so the model and view are looked up again on
   * each get().
   */
  private final Provider<DistributionWarnContract.Model> modelProvider;

  private final Provider<DistributionWarnContract.View> viewProvider;

  public DistributionWarnPresenter_Factory(
      Provider<DistributionWarnContract.Model> modelProvider,
      Provider<DistributionWarnContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DistributionWarnPresenter get() {
    return new DistributionWarnPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static helper that returns a factory bound to the given providers; it does not build a
   * presenter.
   */
  public static DistributionWarnPresenter_Factory create(
      Provider<DistributionWarnContract.Model> modelProvider,
      Provider<DistributionWarnContract.View> viewProvider) {
    return new DistributionWarnPresenter_Factory(modelProvider, viewProvider);
  }
}
