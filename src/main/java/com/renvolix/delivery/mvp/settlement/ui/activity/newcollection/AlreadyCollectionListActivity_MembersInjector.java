/*
 * Dagger members injector for AlreadyCollectionListActivity: it keeps a provider of
 * HomeCollectionMoneyPresenter and, when injectMembers is called, passes one presenter to
 * BaseActivity_MembersInjector, which stores it as the activity's mPresenter.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreadyCollectionListActivity_MembersInjector implements MembersInjector<AlreadyCollectionListActivity> {
  private final Provider<HomeCollectionMoneyPresenter> mPresenterProvider;

  public AlreadyCollectionListActivity_MembersInjector(
      Provider<HomeCollectionMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlreadyCollectionListActivity> create(
      Provider<HomeCollectionMoneyPresenter> mPresenterProvider) {
    return new AlreadyCollectionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlreadyCollectionListActivity instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
