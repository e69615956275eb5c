/*
 * Gives the fragment its presenter: each injectMembers call takes a value from the provider and
 * passes it to the base fragment's injector, which assigns the mPresenter field.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestDetailsCollectionListFragment_MembersInjector implements MembersInjector<RestDetailsCollectionListFragment> {
  private final Provider<HomeCollectionMoneyPresenter> mPresenterProvider;

  public RestDetailsCollectionListFragment_MembersInjector(
      Provider<HomeCollectionMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestDetailsCollectionListFragment> create(
      Provider<HomeCollectionMoneyPresenter> mPresenterProvider) {
    return new RestDetailsCollectionListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestDetailsCollectionListFragment instance) {
    // Whether get() returns a new presenter or a shared one depends on how the provider is scoped.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
