/*
 * Supplies the settlement fragment's presenter: create wraps a Provider, and injectMembers takes a
 * presenter from it and hands it to the base fragment's injector to set on the instance.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalSettlementFragment_MembersInjector implements MembersInjector<TotalSettlementFragment> {
  private final Provider<HomeCollectionMoneyPresenter> mPresenterProvider;

  public TotalSettlementFragment_MembersInjector(
      Provider<HomeCollectionMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TotalSettlementFragment> create(
      Provider<HomeCollectionMoneyPresenter> mPresenterProvider) {
    return new TotalSettlementFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls the provider on each injection; whether that yields a new presenter depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(TotalSettlementFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
