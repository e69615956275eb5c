/*
 * Gives a TablewareListActivity its presenter. The provider passed to the constructor or create is
 * kept, and each injectMembers call gets a TablewarePresenter from it and stores that on the
 * activity's inherited mPresenter field. Nothing is assigned until injectMembers is called.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.TablewarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TablewareListActivity_MembersInjector implements MembersInjector<TablewareListActivity> {
  private final Provider<TablewarePresenter> mPresenterProvider;

  public TablewareListActivity_MembersInjector(Provider<TablewarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TablewareListActivity> create(
      Provider<TablewarePresenter> mPresenterProvider) {
    return new TablewareListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TablewareListActivity instance) {
    // The assignment goes through BaseActivity's helper because mPresenter is declared there.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
