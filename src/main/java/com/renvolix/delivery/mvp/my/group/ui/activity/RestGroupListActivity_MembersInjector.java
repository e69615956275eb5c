/*
 * Injects the presenter into a RestGroupListActivity. Each injectMembers call takes a presenter
 * from the provider and passes it to the base activity's presenter injector. create is a static
 * factory equivalent to the constructor.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.group.presenter.RestGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestGroupListActivity_MembersInjector
    implements MembersInjector<RestGroupListActivity> {
  private final Provider<RestGroupPresenter> mPresenterProvider;

  public RestGroupListActivity_MembersInjector(Provider<RestGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestGroupListActivity> create(Provider<RestGroupPresenter> mPresenterProvider) {  
      return new RestGroupListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestGroupListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
