/*
 * Dagger members injector that fills a BillSearchListActivity's mPresenter field, inherited from
 * BaseActivity, with a BillPresenter taken from the given provider.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.bill.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillSearchListActivity_MembersInjector implements MembersInjector<BillSearchListActivity> {
  private final Provider<BillPresenter> mPresenterProvider;

  public BillSearchListActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillSearchListActivity> create(
      Provider<BillPresenter> mPresenterProvider) {
    return new BillSearchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillSearchListActivity instance) {
    // A presenter is fetched from the provider on each injectMembers call and set through
    // BaseActivity's shared injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
