/*
 * Dagger members injector that fills a BillListActivity's mPresenter field, inherited from
 * BaseActivity, with a BillPresenter taken from the given provider.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.bill.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillListActivity_MembersInjector implements MembersInjector<BillListActivity> {
  private final Provider<BillPresenter> mPresenterProvider;

  public BillListActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillListActivity> create(
      Provider<BillPresenter> mPresenterProvider) {
    return new BillListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillListActivity instance) {
    // A presenter is fetched from the provider on each call and set through BaseActivity's shared
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
