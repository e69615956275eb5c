/*
 * Dagger members injector for ResChatActivity: each injectMembers call takes one MessagePresenter
 * from the provider and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.message.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResChatActivity_MembersInjector implements MembersInjector<ResChatActivity> {
  /**
   * Queried once per injectMembers call; this class never holds a presenter itself, only the
   * provider.
   */
  private final Provider<MessagePresenter> mPresenterProvider;

  public ResChatActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResChatActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new ResChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResChatActivity instance) {
    // The presenter is written through the base-activity injector, so the field it fills is the
    // one BaseActivity's mPresenter setter targets.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
