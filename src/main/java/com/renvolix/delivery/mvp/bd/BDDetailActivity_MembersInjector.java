/*
 * Fills a BDDetailActivity by getting a BDPresenter from the provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BDDetailActivity_MembersInjector implements MembersInjector<BDDetailActivity> {
  private final Provider<BDPresenter> mPresenterProvider;

  public BDDetailActivity_MembersInjector(Provider<BDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BDDetailActivity> create(
      Provider<BDPresenter> mPresenterProvider) {
    return new BDDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is the only member set. Each call asks the provider again, so the provider's
   * scoping decides whether the instance is shared.
   */
  @Override
  public void injectMembers(BDDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
