/*
 * Dagger members injector for ResMessageActivity: each injectMembers call pulls a fresh
 * MessagePresenter from the provider and assigns it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.message.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResMessageActivity_MembersInjector implements MembersInjector<ResMessageActivity> {
  /**
   * Supplies the presenter; it is asked again on every injectMembers call.
   */
  private final Provider<MessagePresenter> mPresenterProvider;

  public ResMessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResMessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new ResMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResMessageActivity instance) {
    // The shared base-activity injector sets the presenter field, so this class only chooses where
    // the value comes from.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
