/*
 * Supplies the presenter to a StatementSearchListActivity: injectMembers takes a BillPresenter
 * from the provider and passes it to the base activity's injector, which sets mPresenter. create
 * is only a factory for this injector.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.statement.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatementSearchListActivity_MembersInjector implements MembersInjector<StatementSearchListActivity> {
  private final Provider<BillPresenter> mPresenterProvider;

  public StatementSearchListActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatementSearchListActivity> create(
      Provider<BillPresenter> mPresenterProvider) {
    return new StatementSearchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatementSearchListActivity instance) {
    // get is called once per injection; whether each activity gets a new presenter is up to the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, (BillPresenter) mPresenterProvider.get());
  }
}
