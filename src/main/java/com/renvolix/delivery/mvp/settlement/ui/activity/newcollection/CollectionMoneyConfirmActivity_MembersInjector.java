/*
 * Dagger members injector for CollectionMoneyConfirmActivity: it keeps a provider of
 * ConfirmCollectionPresenter and, when injectMembers is called, passes one presenter to
 * BaseActivity_MembersInjector, which stores it as the activity's mPresenter.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.ConfirmCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionMoneyConfirmActivity_MembersInjector implements MembersInjector<CollectionMoneyConfirmActivity> {
  private final Provider<ConfirmCollectionPresenter> mPresenterProvider;

  public CollectionMoneyConfirmActivity_MembersInjector(
      Provider<ConfirmCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionMoneyConfirmActivity> create(
      Provider<ConfirmCollectionPresenter> mPresenterProvider) {
    return new CollectionMoneyConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionMoneyConfirmActivity instance) {
    // Calls get() once per injection; whether each call builds a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
