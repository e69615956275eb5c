/*
 * Creates OutOrderFilterPresenter instances for Dagger from a model provider and a view provider,
 * building a new presenter on each get() instead of reusing one.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.mvp.outorder.contract.OutOrderFilterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOrderFilterPresenter_Factory implements Factory<OutOrderFilterPresenter> {
  private final Provider<OutOrderFilterContract.Model> modelProvider;

  private final Provider<OutOrderFilterContract.View> viewProvider;

  public OutOrderFilterPresenter_Factory(Provider<OutOrderFilterContract.Model> modelProvider,
      Provider<OutOrderFilterContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OutOrderFilterPresenter get() {
    return new OutOrderFilterPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static creation method taking the same two providers as the constructor; it performs no checks
   * on them.
   */
  public static OutOrderFilterPresenter_Factory create(
      Provider<OutOrderFilterContract.Model> modelProvider,
      Provider<OutOrderFilterContract.View> viewProvider) {
    return new OutOrderFilterPresenter_Factory(modelProvider, viewProvider);
  }
}
