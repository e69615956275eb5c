/*
 * Injects the presenter into a RestGroupActivity once the activity instance exists. injectMembers
 * takes one presenter from its provider and sets it through the base activity's injector. This is
 * how mPresenter becomes non-null after the component's inject call in initData.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.group.presenter.RestListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestGroupActivity_MembersInjector implements MembersInjector<RestGroupActivity> {
  private final Provider<RestListPresenter> mPresenterProvider;

  public RestGroupActivity_MembersInjector(Provider<RestListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestGroupActivity> create(
      Provider<RestListPresenter> mPresenterProvider) {
    return new RestGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
