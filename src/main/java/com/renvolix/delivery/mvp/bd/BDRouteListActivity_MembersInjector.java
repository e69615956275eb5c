/*
 * Gives BDRouteListActivity its presenter by taking a BDPresenter from a provider and passing it
 * to the base activity's injector.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BDRouteListActivity_MembersInjector implements MembersInjector<BDRouteListActivity> {
  private final Provider<BDPresenter> mPresenterProvider;

  public BDRouteListActivity_MembersInjector(Provider<BDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BDRouteListActivity> create(
      Provider<BDPresenter> mPresenterProvider) {
    return new BDRouteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BDRouteListActivity instance) {
    // Calls get() on each injection; the provider decides whether that instance is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
